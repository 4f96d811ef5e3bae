/*
 * Checks the game's Firebase analytics events and remote config values on a running DeathWorm.
 * Each test starts the game with startGame, which gives window focus, lets background and main
 * looper work run through settle, and runs one frame. Results are read from zzdq's logged events,
 * from the native calls log and from RemoteConfig_getInt. The plugins, logged events and server
 * values are static, so reset() clears them and sets up FirebaseInitProvider again before each
 * test. With no server values set, the fetch fails.
 */
package com.torvono.DeathWorm_Free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.internal.measurement.zzdq;
import com.google.firebase.provider.FirebaseInitProvider;
import com.google.firebase.remoteconfig.internal.ConfigFetchHttpClient;
import com.torvono.FirebaseGoogleAnalytics.PluginFirebaseGoogleAnalytics;
import com.torvono.FirebaseGoogleAnalytics.PluginFirebaseRemoteConfig;
import com.torvono.TorvoNoEngineActivity;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** The game's analytics events and its remote config values. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsConfigTest {

    @Before
    public void reset() {
        // Plugins of an earlier test's activity would otherwise still hold an activity and
        // instance and could receive this test's calls.
        TorvoNoEngineActivity.lifecycleListeners.clear();
        PluginFirebaseGoogleAnalytics.activity = null;
        PluginFirebaseGoogleAnalytics.instance = null;
        PluginFirebaseRemoteConfig.activity = null;
        PluginFirebaseRemoteConfig.instance = null;
        zzdq.clearLoggedEvents();
        // null makes every fetch fail unless a test sets values.
        ConfigFetchHttpClient.setServerValues(null);
        // Android creates the manifest's providers at process start; Robolectric leaves that to the test.
        p7.g_2.reset();
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        ShadowLog.clear();
    }

    private static DeathWorm startGame() {
        DeathWorm game = Robolectric.buildActivity(DeathWorm.class).setup().get();
        game.onWindowFocusChanged(true);
        settle();
        ProgramHost.frame(game);
        return game;
    }

    /** Lets the remote config executor and the main looper run what they were given. */
    private static void settle() {
        // Each round waits up to 10 s for the executor to run a countDown task and fails the test
        // if it does not, then drains the main looper. Four rounds let work that the executor
        // posts to the looper, and the looper hands back, pass through both sides more than once.
        for (int i = 0; i < 4; i++) {
            CountDownLatch done = new CountDownLatch(1);
            g9.b_2.EXECUTOR.execute(done::countDown);
            try {
                assertTrue(done.await(10, TimeUnit.SECONDS));
            } catch (InterruptedException e) {
                // Turns the interruption into a test failure, so callers need not declare
                // InterruptedException.
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper();
        }
    }

    /** What the game was told once it has been told call (the fetch answers on other threads). */
    private static List<String> callsOnceTold(DeathWorm game, String call) {
        // Up to 50 rounds of settling and framing, stopping once call appears; the whole log is
        // returned either way, and the callers use calls.toString() as the failure message to show
        // what did arrive.
        for (int i = 0; i < 50 && !ProgramHost.nativeCalls().contains(call); i++) {
            settle();
            ProgramHost.frame(game);
        }
        return ProgramHost.nativeCalls();
    }

    @Test
    public void eventReachesAnalyticsOnlyOncePluginExists() {
        // Logged before the game exists, when the plugin instance is null; only LevelDone is
        // logged later, so an early event is dropped rather than queued.
        PluginFirebaseGoogleAnalytics.sLogEvent("Early", new String[] {"a", "1"}, false);
        startGame();
        // The array holds key and value pairs, so it becomes the params level=3 and mode=hard.
        PluginFirebaseGoogleAnalytics.sLogEvent("LevelDone", new String[] {"level", "3", "mode", "hard"}, false);
        ShadowLooper.idleMainLooper();

        List<zzdq.LoggedEvent> events = zzdq.getLoggedEvents();
        assertEquals(1, events.size());
        assertEquals("LevelDone", events.get(0).name);
        assertEquals("3", events.get(0).params.getString("level"));
        assertEquals("hard", events.get(0).params.getString("mode"));
    }

    @Test
    public void fetchedValuesAreActivatedAndReadInOrder() throws Exception {
        // "7" reads back as the int 7 once fetched and activated.
        ConfigFetchHttpClient.setServerValues(new JSONObject().put("rc_test_bonus", "7").put("rc_test_name", "x"));
        List<String> calls = callsOnceTold(startGame(), "ndkOnRemoteConfigReady(1)");
        assertTrue(calls.toString(), calls.contains("ndkOnSetDefaultsReady(1)"));
        assertTrue(calls.toString(), calls.contains("ndkOnRemoteConfigReady(1)"));
        assertEquals(7, PluginFirebaseRemoteConfig.RemoteConfig_getInt("rc_test_bonus"));
        // not a number, and absent: no default in res/xml/remote_config_defaults, so 0
        assertEquals(0, PluginFirebaseRemoteConfig.RemoteConfig_getInt("rc_test_name"));
        assertEquals(0, PluginFirebaseRemoteConfig.RemoteConfig_getInt("rc_test_absent"));
    }

    @Test
    public void failedFetchIsReportedAndNothingIsActivated() {
        // No server values were set, so the fetch fails while the defaults are still reported
        // ready and nothing fetched is activated.
        List<String> calls = callsOnceTold(startGame(), "ndkOnRemoteConfigReady(0)");
        assertTrue(calls.toString(), calls.contains("ndkOnSetDefaultsReady(1)"));
        assertTrue(calls.toString(), calls.contains("ndkOnRemoteConfigReady(0)"));
        assertEquals(0, PluginFirebaseRemoteConfig.RemoteConfig_getInt("rc_test_bonus"));
    }
}
