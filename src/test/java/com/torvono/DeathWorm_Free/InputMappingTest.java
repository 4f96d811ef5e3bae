/*
 * Checks the keyboard and mouse map that the game gives the PC input-mapping service, and the
 * input contexts it switches between. With the PC system feature on, starting DeathWorm makes a
 * client that TaggedHolder.instance holds. The map and the contexts are protocol-buffer bytes,
 * read with the small wire-format reader fields, varint and text. reset clears the static holder
 * and the shared listeners and marks the manager available, so tests do not see each other's
 * state.
 */
package com.torvono.DeathWorm_Free;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;

import app.worm.TaggedHolder;

import com.google.android.libraries.play.hpe.InputMappingManager;
import com.torvono.TorvoNoEngineActivity;

import inputmapping.InputMappingClient;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The keyboard and mouse mapping that a PC's input service gets from the game. */
@RunWith(RobolectricTestRunner.class)
public class InputMappingTest {
    /**
     * The system feature that marks the device as a PC here.
     */
    private static final String PC_FEATURE = "com.google.android.play.feature.HPE_EXPERIENCE";

    @Before
    public void reset() {
        TorvoNoEngineActivity.lifecycleListeners.clear();
        TaggedHolder.instance = null;
        InputMappingManager.setAvailable(true);
    }

    @Test
    public void pcGetsTheMapAndTheGameSwitchesContexts() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PC_FEATURE, true);
        ActivityController<DeathWorm> game = Robolectric.buildActivity(DeathWorm.class).setup();
        // The client made at start sits in TaggedHolder.instance.first; its manager receives the
        // map and the contexts.
        InputMappingManager service = ((InputMappingClient) TaggedHolder.instance.first).manager;

        // In the map, field 1 holds the groups and field 2 the mouse settings.
        Map<Integer, List<Object>> map = fields(service.getMappingProvider().getInputMap());
        List<Object> groups = map.get(1);
        assertEquals(2, groups.size());
        assertEquals("UI Navigation", text(fields((byte[]) groups.get(0)), 1));
        Map<Integer, List<Object>> gameplay = fields((byte[]) groups.get(1));
        assertEquals("Gameplay Controls", text(gameplay, 1));
        List<Long> keys = new ArrayList<>();
        // Walks each action (group field 2), its controls (action field 3) and their key codes
        // (control field 1), in the order they are encoded.
        for (Object action : gameplay.get(2)) {
            for (Object control : fields((byte[]) action).get(3)) {
                for (Object key : fields((byte[]) control).get(1)) {
                    keys.add((Long) key);
                }
            }
        }
        assertEquals(Arrays.asList((long) KeyEvent.KEYCODE_DPAD_UP, (long) KeyEvent.KEYCODE_DPAD_LEFT,
                (long) KeyEvent.KEYCODE_DPAD_RIGHT, (long) KeyEvent.KEYCODE_W, (long) KeyEvent.KEYCODE_A,
                (long) KeyEvent.KEYCODE_D, (long) KeyEvent.KEYCODE_SPACE, (long) KeyEvent.KEYCODE_CTRL_LEFT,
                (long) KeyEvent.KEYCODE_CTRL_RIGHT, (long) KeyEvent.KEYCODE_B, (long) KeyEvent.KEYCODE_N), keys);
        // mouse settings: no sensitivity adjustment, no inverted movement
        Map<Integer, List<Object>> mouse = fields((byte[]) map.get(2).get(0));
        // Fields 1 and 2 are each a single varint of 0.
        assertEquals(Arrays.asList(0L), mouse.get(1));
        assertEquals(Arrays.asList(0L), mouse.get(2));

        DeathWorm.setPcInputGameplayMode(true);
        assertEquals("Gameplay", text(fields(service.getInputContext()), 1));
        DeathWorm.setPcInputGameplayMode(false);
        assertEquals("UI navigation", text(fields(service.getInputContext()), 1));

        // Kept so the test can show that switching modes after destroy no longer changes the
        // context.
        byte[] last = service.getInputContext();
        game.pause().stop().destroy();
        assertNull(service.getMappingProvider());
        DeathWorm.setPcInputGameplayMode(true);
        assertArrayEquals(last, service.getInputContext());
    }

    @Test
    public void notAPcSetsUpNothing() {
        Robolectric.buildActivity(DeathWorm.class).setup();
        assertNull(TaggedHolder.instance);
        DeathWorm.setPcInputGameplayMode(true);
        // Without the feature the game is told the device is not a PC.
        assertTrue(ProgramHost.nativeCalls().contains("ndkGameSetDeviceIsPC(false)"));
    }

    /** One protocol-buffer message: each field number with its values (Long, or byte[] when length-delimited). */
    private static Map<Integer, List<Object>> fields(byte[] message) {
        Map<Integer, List<Object>> fields = new TreeMap<>();
        // A one-element array, so varint can move the position forward for the caller.
        int[] pos = {0};
        while (pos[0] < message.length) {
            long tag = varint(message, pos);
            Object value;
            // The low three bits of the tag give the wire type: 0 is a varint and 2 is
            // length-delimited, and any other type fails the assertion. The field number is tag
            // >>> 3, so tag 0x0A is field 1, type 2.
            if ((tag & 7) == 0) {
                value = varint(message, pos);
            } else {
                assertEquals(2, tag & 7);
                int length = (int) varint(message, pos);
                value = Arrays.copyOfRange(message, pos[0], pos[0] + length);
                pos[0] += length;
            }
            // Repeated fields collect in order under one number, and the TreeMap keeps the numbers
            // sorted.
            fields.computeIfAbsent((int) (tag >>> 3), k -> new ArrayList<>()).add(value);
        }
        return fields;
    }

    private static long varint(byte[] message, int[] pos) {
        long value = 0;
        for (int shift = 0; ; shift += 7) {
            // Each byte adds 7 bits, lowest first, and a byte with the high bit clear
            // (non-negative as a signed byte) is the last. For 0xAC 0x02: 0x2C | 2 << 7 = 300.
            byte b = message[pos[0]++];
            value |= (long) (b & 0x7F) << shift;
            if (b >= 0) {
                return value;
            }
        }
    }

    private static String text(Map<Integer, List<Object>> fields, int number) {
        // Decodes the first value of that field as UTF-8; a missing field throws.
        return new String((byte[]) fields.get(number).get(0), StandardCharsets.UTF_8);
    }
}
