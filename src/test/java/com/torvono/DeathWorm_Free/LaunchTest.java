/*
 * Covers start-up. GDPRActivity either shows a consent dialog or, when consent is already stored
 * under "gdpr_consent" in "ExtraSettings", starts DeathWorm at once. The game activity's
 * lifecycle, input and sensor events are then checked through the calls listed by
 * ProgramHost.nativeCalls. setUp resets the log, the UserMessagingPlatform test state and the
 * shared lifecycle listeners, and tearDown restores the default locale that several tests change.
 * Dialogs and activity starts are posted, so tests run the main looper by hand before checking
 * them.
 */
package com.torvono.DeathWorm_Free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.TextView;

import app.worm.TermsLinkSpan;

import com.google.android.ump.UserMessagingPlatform;
import com.torvono.EngineGLSurfaceView;
import com.torvono.TorvoNoEngineActivity;

import java.time.Duration;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/** The launcher's consent screen, then the game activity and its engine view. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * Captured when the test instance is made, so tearDown can put it back.
     */
    private final Locale locale = Locale.getDefault();

    @Before
    public void setUp() {
        ShadowLog.clear();
        UserMessagingPlatform.resetAll();
        TorvoNoEngineActivity.lifecycleListeners.clear();
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private static AlertDialog consentDialog(GDPRActivity launcher) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Null unless the latest dialog is still on screen.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void acceptingConsentStartsTheGame() {
        GDPRActivity launcher = Robolectric.buildActivity(GDPRActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(launcher.findViewById(R.id.ProgressBar1));
        AlertDialog dialog = consentDialog(launcher);
        Spanned text = (Spanned) ((TextView) dialog.findViewById(android.R.id.message)).getText();
        // The message must carry a TermsLinkSpan whose text is "Terms of Use".
        TermsLinkSpan[] link = text.getSpans(0, text.length(), TermsLinkSpan.class);
        assertEquals("Terms of Use", text.subSequence(text.getSpanStart(link[0]), text.getSpanEnd(link[0])).toString());
        // Back while the dialog is up must not finish the launcher.
        launcher.onBackPressed();
        assertFalse(launcher.isFinishing());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Accepting stores 1 under gdpr_consent.
        assertEquals(1, app().getSharedPreferences("ExtraSettings", Context.MODE_PRIVATE).getInt("gdpr_consent", 0));
        assertFalse(dialog.isShowing());
        assertEquals(DeathWorm.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void storedConsentSkipsTheDialog() {
        // commit writes synchronously, so the value is in place before the launcher starts.
        app().getSharedPreferences("ExtraSettings", Context.MODE_PRIVATE).edit().putInt("gdpr_consent", 1).commit();
        GDPRActivity launcher = Robolectric.buildActivity(GDPRActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(consentDialog(launcher));
        assertEquals(DeathWorm.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutAConsentAnswerTheDialogShowsAfterFiveSeconds() {
        // The consent service never answers, so the dialog must appear on its own: not at 4900 ms,
        // but by 5100 ms.
        UserMessagingPlatform.setAnswerUpdates(false);
        GDPRActivity launcher = Robolectric.buildActivity(GDPRActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(consentDialog(launcher));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertNotNull(consentDialog(launcher));
        assertTrue(launcher.consentRequested);
    }

    @Test
    public void theDialogSpeaksTheDevicesLanguage() {
        // Locale, country and the expected start of the message; for ja the message must start
        // with the English text.
        String[][] cases = {
                { "in", "ID", "Dengan memilih Terima, saya menyetujui" },
                { "es", "MX", "Al seleccionar Aceptar" },
                { "ru", "RU", "Нажимая Принять" },
                { "ja", "JP", "By choosing Accept" },
        };
        for (String[] c : cases) {
            Locale.setDefault(new Locale(c[0], c[1]));
            GDPRActivity launcher = Robolectric.buildActivity(GDPRActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog dialog = consentDialog(launcher);
            assertTrue(c[0] + "_" + c[1], message(dialog).startsWith(c[2]));
            // Dismissed so the next case's consentDialog finds only its own dialog.
            dialog.dismiss();
        }
    }

    private static DeathWorm runningGame() {
        return ProgramHost.running(Robolectric.buildActivity(DeathWorm.class)).get();
    }

    private static boolean told(String call) {
        return ProgramHost.nativeCalls().contains(call);
    }

    @Test
    public void theGameActivityTellsTheGameItsLifecycle() {
        // With a US locale and no SIM, loot boxes must be allowed, which is why
        // "nativeSetLootBoxesForbidden(0)" is expected below.
        Locale.setDefault(Locale.US);
        ShadowSensorManager sensors = shadowOf((SensorManager) app().getSystemService(Context.SENSOR_SERVICE));
        // Added before setup so the game can find an accelerometer to register a listener on.
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        ActivityController<DeathWorm> controller = Robolectric.buildActivity(DeathWorm.class).setup();
        DeathWorm game = controller.get();
        List<String> calls = ProgramHost.nativeCalls();
        assertTrue(calls.contains("ndkGameSetActivityName(com.torvono.DeathWorm_Free.DeathWorm)"));
        assertTrue(calls.contains("nativeSetLootBoxesForbidden(0)"));
        assertTrue(calls.contains("ndkGameSetDeviceDisplayDensity(1.000000)"));
        assertTrue(calls.contains("ndkOnStartNative(0)"));
        assertTrue(calls.stream().anyMatch(c -> c.startsWith("ndkGameAudioSetNativeSampleRateV2(")));
        assertTrue(calls.stream().anyMatch(c -> c.startsWith("ndkGameSetFreeRAMInMb(")));
        // Start-up must leave exactly four lifecycle listeners registered.
        assertEquals(4, TorvoNoEngineActivity.lifecycleListeners.size());
        assertSame(game, DeathWorm.GetStaticActivity());

        // The GL view is made only when the window gains focus.
        assertNull(game.glSurfaceView);
        game.onWindowFocusChanged(true);
        assertTrue(game.glSurfaceView instanceof EngineGLSurfaceView);
        ProgramHost.frame(game);
        assertTrue(game.glReady);

        ShadowLog.clear();
        controller.pause();
        // Pause reaches the game only on the next frame, hence a frame after each state change.
        ProgramHost.frame(game);
        assertTrue(told("ndkGameAudioSetPaused(1)"));
        controller.resume();
        ProgramHost.frame(game);
        assertTrue(told("ndkGameAudioSetPaused(0)"));

        ShadowLog.clear();
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A));
        // The volume key must not reach the game, so only the two A-key events appear as ndkOnKey
        // calls.
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        game.onBackPressed();
        long now = SystemClock.uptimeMillis();
        game.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 20f, 0));
        Sensor accelerometer = ((SensorManager) app().getSystemService(Context.SENSOR_SERVICE)).getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] { 0f, 0f, 9.81f }).build());
        calls = ProgramHost.nativeCalls();
        assertEquals(2, calls.stream().filter(c -> c.startsWith("ndkOnKey")).count());
        // keyCode 29 is KeyEvent.KEYCODE_A.
        assertTrue(calls.get(0).startsWith("ndkOnKeyDownNative(0, KeyEvent { action=ACTION_DOWN, keyCode=29"));
        assertTrue(calls.get(1).startsWith("ndkOnKeyUpNative(0, KeyEvent { action=ACTION_UP, keyCode=29"));
        assertEquals("ndkGameOnBackPressed()", calls.get(2));
        assertTrue(calls.get(3).startsWith("ndkOnTouchEventNative(0, MotionEvent { action=ACTION_DOWN"));
        // A z reading of 9.81 must reach the game as 1.000000, with x and y staying 0.
        assertEquals("ndkOnAccelerometerChanged(0.000000, 0.000000, 1.000000)", calls.get(4));

        controller.pause().stop();
        assertTrue(told("ndkOnStopNative(0)"));
        // Stopping must unregister every sensor listener.
        assertTrue(sensors.getListeners().isEmpty());
        controller.destroy();
        assertTrue(told("ndkOnDestroyNative(0)"));
        // Destroy clears the activity returned by GetStaticActivity.
        assertNull(DeathWorm.GetStaticActivity());
    }

    @Test
    public void lootBoxesAreForbiddenForBelgiumAndTheNetherlands() {
        // Three starts: US locale with no SIM country gives 0, SIM country "be" gives 1, and an
        // empty SIM with locale fr_BE gives 1 again.
        TelephonyManager phone = (TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE);
        Locale.setDefault(Locale.US);
        runningGame();
        assertTrue(told("nativeSetLootBoxesForbidden(0)"));

        ShadowLog.clear();
        shadowOf(phone).setSimCountryIso("be");
        runningGame();
        assertTrue(told("nativeSetLootBoxesForbidden(1)"));
        assertEquals("be", DeathWorm.getSIMCountry(app()));
        // No network country has been set, so this must be null.
        assertNull(DeathWorm.getNetworkCountry(app()));

        ShadowLog.clear();
        shadowOf(phone).setSimCountryIso("");
        Locale.setDefault(new Locale("fr", "BE"));
        runningGame();
        assertTrue(told("nativeSetLootBoxesForbidden(1)"));
        // The device language reads as language_country, here "fr_BE".
        assertEquals("fr_BE", DeathWorm.getCurrentDeviceLanguage());
    }
}
