/*
 * Exercises Play Games sign-in, cloud save and load, snapshot conflicts and achievements by
 * calling PluginPlayGamesV2's statics as the game does. The account, the snapshots and the
 * achievements are set and read through PlayGames' static setters and getters. settle repeatedly
 * waits on the snapshot executor and then runs a frame, so that work hopping between that worker
 * and the main looper finishes before any assertion. loads keeps only the ndkOnZenvaDexLoaded
 * entries of ProgramHost.nativeCalls, which show a loaded save as its byte count and hex.
 */
package com.torvono.DeathWorm_Free;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.gms.games.PlayGames;
import com.google.android.gms.games.provider.PlayGamesInitProvider;
import com.torvono.PlayGamesV2.PluginPlayGamesV2;
import com.torvono.TorvoNoEngineActivity;

import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import zenvadex.SnapshotManager;

/** Play Games sign-in, cloud load and save, and achievements, through the game's statics. */
@RunWith(RobolectricTestRunner.class)
public class PlayGamesTest {
    /** The snapshot name DeathWorm gives the plugin. */
    private static final String SAVE = "single_save_free";

    @Before
    public void setUp() {
        // nativeCalls reads every log entry under the native tag, so clearing here keeps counts to
        // this test's calls.
        ShadowLog.clear();
        // The listener list is static and outlives activities; the tests clear it again before a
        // second signedIn, so only the newest activity's plugin answers.
        TorvoNoEngineActivity.lifecycleListeners.clear();
        PlayGames.reset();
        // Android creates the manifest's providers as the process starts; Robolectric leaves it to the test.
        Robolectric.setupContentProvider(PlayGamesInitProvider.class);
    }

    private static ActivityController<DeathWorm> start() {
        return ProgramHost.running(Robolectric.buildActivity(DeathWorm.class));
    }

    /** Lets the games calls, which hop between the main looper and the snapshot worker, run out. */
    private static void settle(DeathWorm game) throws Exception {
        for (int i = 0; i < 6; i++) {
            // Each round waits for an empty task on the snapshot executor, then runs a frame,
            // which also idles the main looper; six rounds give a chain of hops room to finish.
            SnapshotManager.EXECUTOR.submit(() -> { }).get();
            ProgramHost.frame(game);
        }
    }

    /** A running game that has called LoginAuto. */
    private static DeathWorm signedIn() throws Exception {
        DeathWorm game = start().get();
        PluginPlayGamesV2.LoginAuto();
        settle(game);
        return game;
    }

    private static List<String> loads() {
        List<String> calls = ProgramHost.nativeCalls();
        // nativeCalls returns a new list each call, so filtering it in place touches no shared
        // state.
        calls.removeIf(c -> !c.startsWith("ndkOnZenvaDexLoaded("));
        return calls;
    }

    @Test
    public void loginAutoSignsInSilentlyAndEachResumeSignsInAgain() throws Exception {
        ActivityController<DeathWorm> controller = start();
        PluginPlayGamesV2.LoginAuto();
        settle(controller.get());
        // The account starts signed out, so the silent sign-in fails; the resumes below show each
        // resume trying again with the current account state.
        assertFalse(PluginPlayGamesV2.IsLoggedIn());

        PlayGames.setSignedIn(true);
        controller.pause().resume();
        settle(controller.get());
        assertTrue(PluginPlayGamesV2.IsLoggedIn());

        PlayGames.setSignedIn(false);
        controller.pause().resume();
        settle(controller.get());
        assertFalse(PluginPlayGamesV2.IsLoggedIn());
    }

    @Test
    public void afterSignInTheSaveReachesTheGame() throws Exception {
        PlayGames.setSignedIn(true);
        PlayGames.setSnapshot(SAVE, new byte[] { 1, 2, 3 });
        signedIn();
        assertTrue(PluginPlayGamesV2.IsLoggedIn());
        // Bytes {1, 2, 3} are reported as count 3 and hex 010203.
        assertEquals(Collections.singletonList("ndkOnZenvaDexLoaded(bytes[3]:010203)"), loads());
    }

    @Test
    public void aSaveIsWrittenCommittedAndLoadedLater() throws Exception {
        PlayGames.setSignedIn(true);
        DeathWorm game = signedIn();
        // No snapshot was stored, so sign-in loads nothing.
        assertTrue(loads().isEmpty());

        // Save preparation is settled before the bytes are written.
        assertTrue(PluginPlayGamesV2.prepareSaveToCloud());
        settle(game);
        assertTrue(PluginPlayGamesV2.saveToCloud(new byte[] { 9, 8 }));
        settle(game);
        assertArrayEquals(new byte[] { 9, 8 }, PlayGames.getSnapshot(SAVE));
        // The stored cover has the plugin's coverBitmap width.
        assertEquals(game.playGamesPlugin.coverBitmap.getWidth(), PlayGames.getCover(SAVE).getWidth());
        assertFalse(game.savingToCloud);

        TorvoNoEngineActivity.lifecycleListeners.clear();
        signedIn();
        assertEquals(Collections.singletonList("ndkOnZenvaDexLoaded(bytes[2]:0908)"), loads());
    }

    @Test
    public void aConflictKeepsTheNewerSnapshot() throws Exception {
        // The copy modified last wins, whether it is the stored one or the conflicting one.
        PlayGames.setSignedIn(true);
        PlayGames.setSnapshot(SAVE, new byte[] { 1 });
        // The pause gives the two copies different modification times; the conflicting copy is
        // newer here, so 02 is both loaded and stored.
        Thread.sleep(5);
        PlayGames.setConflict(SAVE, new byte[] { 2 });
        signedIn();
        assertEquals(Collections.singletonList("ndkOnZenvaDexLoaded(bytes[1]:02)"), loads());
        assertArrayEquals(new byte[] { 2 }, PlayGames.getSnapshot(SAVE));

        ShadowLog.clear();
        TorvoNoEngineActivity.lifecycleListeners.clear();
        PlayGames.setConflict(SAVE, new byte[] { 3 });
        // The order is reversed, so the stored copy is newer and 04 wins.
        Thread.sleep(5);
        PlayGames.setSnapshot(SAVE, new byte[] { 4 });
        signedIn();
        assertEquals(Collections.singletonList("ndkOnZenvaDexLoaded(bytes[1]:04)"), loads());
        assertArrayEquals(new byte[] { 4 }, PlayGames.getSnapshot(SAVE));
    }

    @Test
    public void achievementsAreIncrementedUnlockedAndShown() throws Exception {
        PlayGames.setSignedIn(true);
        DeathWorm game = signedIn();
        // 3 of 5 steps records 3 steps and unlocks nothing.
        PluginPlayGamesV2.sendAchievement("worm_eats", 3, 5);
        settle(game);
        assertEquals(Integer.valueOf(3), PlayGames.getAchievementSteps().get("worm_eats"));
        assertTrue(PlayGames.getUnlockedAchievements().isEmpty());

        PluginPlayGamesV2.sendAchievement("worm_eats", 5, 5);
        // A one-step achievement is unlocked outright, and no step count is recorded for it.
        PluginPlayGamesV2.sendAchievement("first_bite", 1, 1);
        settle(game);
        assertTrue(PlayGames.getUnlockedAchievements().contains("worm_eats"));
        assertTrue(PlayGames.getUnlockedAchievements().contains("first_bite"));
        assertNull(PlayGames.getAchievementSteps().get("first_bite"));

        PluginPlayGamesV2.showAchievements();
        settle(game);
        ShadowActivity.IntentForResult shown = shadowOf(game).getNextStartedActivityForResult();
        assertEquals("com.google.android.gms.games.VIEW_ACHIEVEMENTS", shown.intent.getAction());
        // The achievements screen is started for result with request code 9003.
        assertEquals(9003, shown.requestCode);
    }
}
