/*
 * Drives AppLovin MAX ads the way the game does, through PluginAppLovin's static calls on a
 * DeathWorm started with ProgramHost.running, then checks the results in the game's native calls,
 * the SDK's recorded init configuration, ByteBrew's ad events and the logged analytics events.
 * Answers reach the game only after ProgramHost.frame runs, and SDK loads finish only when the
 * main looper runs, so each test alternates calls, frames and looper steps. AppLovinSdk, ByteBrew,
 * zzdq, ShadowLog and the plugin's statics keep their state across tests, so reset() clears them
 * before each test. The SDK's setNext… hooks act on the next matching call, so each is set just
 * before the call it is meant to change.
 */
package com.torvono.DeathWorm_Free;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Handler;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.bytebrew.bytebrewlibrary.ByteBrew;
import com.bytebrew.bytebrewlibrary.ByteBrewAdType;
import com.google.android.gms.internal.measurement.zzdq;
import com.torvono.AppLovin.PluginAppLovin;
import com.torvono.TorvoNoEngineActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * AppLovin MAX ads as the game drives them through PluginAppLovin's statics: initialization, the
 * interstitial, the rewarded ad, the retry back-off of failed loads and the revenue reports.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Both IDs must reach the SDK in this order, interstitial first, and the rewarded one is the
     * adUnit in its revenue reports.
     */
    private static final String INTERSTITIAL_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    private static final String REWARDED_ID = "YOUR_REWARDED_AD_UNIT_ID";

    /**
     * Without this, a plugin instance or initialized flag left by an earlier test would decide the
     * beforeInit check, and listeners of an earlier activity would still be registered.
     */
    @Before
    public void reset() {
        AppLovinSdk.resetAll();
        ByteBrew.resetAll();
        zzdq.clearLoggedEvents();
        ShadowLog.clear();
        PluginAppLovin.instance = null;
        PluginAppLovin.initialized = false;
        synchronized (TorvoNoEngineActivity.lifecycleListeners) {
            TorvoNoEngineActivity.lifecycleListeners.clear();
        }
    }

    @Test
    public void initHandsBothAdUnitsToTheSdkAndLoadsTheRewardedAdAndAnEarlyInterstitial() {
        // beforeInit is an array so the posted lambda can write to it; it becomes true only if,
        // when the task runs, onCreate has made the plugin and the SDK has not yet reported back.
        ActivityController<DeathWorm> controller = Robolectric.buildActivity(DeathWorm.class);
        // The game asks for an interstitial after onCreate, before the SDK reports back.
        boolean[] beforeInit = new boolean[1];
        new Handler(getMainLooper()).post(() -> {
            beforeInit[0] = PluginAppLovin.instance != null && !PluginAppLovin.initialized;
            PluginAppLovin.StaticCacheAd(false);
        });
        // Running the game to its started state runs the posted task too.
        DeathWorm game = start(controller);
        assertTrue(beforeInit[0]);

        AppLovinSdkInitializationConfiguration config =
                AppLovinSdk.getInstance(game).getInitializationConfiguration();
        assertEquals("max", config.getMediationProvider());
        assertEquals(Arrays.asList(INTERSTITIAL_ID, REWARDED_ID), config.getAdUnitIds());
        assertTrue(PluginAppLovin.initialized);
        // The rewarded ad is loaded on initialization by itself; the interstitial is ready only
        // because the early StaticCacheAd request was kept rather than dropped.
        assertTrue(PluginAppLovin.StaticIsAdReady(true));
        assertTrue(PluginAppLovin.StaticIsAdReady(false));
    }

    @Test
    public void interstitialLoadsWhenCachedAndReportsEachShowing() {
        DeathWorm game = start(Robolectric.buildActivity(DeathWorm.class));

        // With nothing loaded yet, this first showing is answered false.
        PluginAppLovin.StaticShowAd(false);
        ProgramHost.frame(game);
        PluginAppLovin.StaticCacheAd(false);
        // The load completes through a main looper task, so the ad is not ready until the looper
        // runs.
        assertFalse(PluginAppLovin.StaticIsAdReady(false));
        ShadowLooper.idleMainLooper();
        assertTrue(PluginAppLovin.StaticIsAdReady(false));
        PluginAppLovin.StaticShowAd(false);
        ProgramHost.frame(game);
        // After the hide a new ad was loaded.
        assertTrue(PluginAppLovin.StaticIsAdReady(false));
        // The reloaded ad is ready, so this false answer comes from the display error alone; the
        // hook affects only this one showing.
        AppLovinSdk.setNextDisplayError(-23, "Display failed");
        PluginAppLovin.StaticShowAd(false);
        ProgramHost.frame(game);

        assertEquals(Arrays.asList("ndkOnInterstitialAdFinished(false)",
                "ndkOnInterstitialAdFinished(true)", "ndkOnInterstitialAdFinished(false)"), adCalls());
    }

    @Test
    public void rewardedReportsWhetherTheUserWasRewarded() {
        DeathWorm game = start(Robolectric.buildActivity(DeathWorm.class));

        // Rewarded ads need no StaticCacheAd here because initialization already loaded one and
        // each hide loads the next.
        PluginAppLovin.StaticShowAd(true);
        ProgramHost.frame(game);
        AppLovinSdk.setNextRewardWithheld();
        PluginAppLovin.StaticShowAd(true);
        ProgramHost.frame(game);
        AppLovinSdk.setNextDisplayError(-23, "Display failed");
        PluginAppLovin.StaticShowAd(true);
        ProgramHost.frame(game);

        assertEquals(Arrays.asList("ndkOnRewardedAdFinished(1)", "ndkOnRewardedAdFinished(0)",
                "ndkOnRewardedAdFinished(0)"), adCalls());
    }

    @Test
    public void failedLoadsRetryAfterTwoFourAndUpToSixtyFourSeconds() {
        DeathWorm game = start(Robolectric.buildActivity(DeathWorm.class));
        // The rewarded ad loaded after a showing fails and is loaded again 2 seconds later.
        AppLovinSdk.setNextLoadError(204, "No fill");
        // The error is set before the showing, so the load that follows it is the one that fails.
        PluginAppLovin.StaticShowAd(true);
        ProgramHost.frame(game);
        assertFalse(PluginAppLovin.StaticIsAdReady(true));
        // One millisecond short of 2 s the retry has not run; the last millisecond runs it and the
        // load succeeds.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2).minusMillis(1));
        assertFalse(PluginAppLovin.StaticIsAdReady(true));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(PluginAppLovin.StaticIsAdReady(true));

        // Every load of the interstitial fails but the last.
        AppLovinSdk.setNextLoadError(204, "No fill");
        // The first interstitial load fails while the looper idles, leaving interstitialRetryCount
        // at 1.
        PluginAppLovin.StaticCacheAd(false);
        ShadowLooper.idleMainLooper();
        PluginAppLovin plugin = PluginAppLovin.instance;
        // The wait doubles with each failure up to 64 s: a count of 1 waits 2 s, 6 waits 64 s, and
        // 7 would be 128 s but waits 64.
        long[] waits = {2, 4, 8, 16, 32, 64, 64};
        for (int i = 0; i < waits.length; i++) {
            boolean last = i == waits.length - 1;
            if (!last) {
                // The error must be set before the wait ends, because the retry load runs inside
                // idleFor.
                AppLovinSdk.setNextLoadError(204, "No fill");
            }
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(waits[i]).minusMillis(1));
            assertEquals(i + 1, plugin.interstitialRetryCount);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
            // Trace: at i = 5 the count is 6, the 64 s retry fails, and the count becomes 7. At i
            // = 6 no error is set, the retry succeeds, and the count returns to 0.
            assertEquals(last ? 0 : i + 2, plugin.interstitialRetryCount);
        }
        assertTrue(PluginAppLovin.StaticIsAdReady(false));
    }

    @Test
    public void shownAdRevenueGoesToByteBrewAndToAnalytics() {
        // Set before the game starts, so the shown ad's impression carries revenue 0.0025 with
        // precision exact from network AppLovin.
        AppLovinSdk.setAdRevenue(0.0025, "exact", "AppLovin");
        DeathWorm game = start(Robolectric.buildActivity(DeathWorm.class));

        PluginAppLovin.StaticShowAd(true);
        ProgramHost.frame(game);

        List<ByteBrew.AdEvent> tracked = ByteBrew.getAdEvents();
        assertEquals(1, tracked.size());
        assertEquals(ByteBrewAdType.Reward, tracked.get(0).type);
        assertEquals("Applovin MAX", tracked.get(0).provider);
        assertEquals(REWARDED_ID, tracked.get(0).adUnit);
        assertEquals(0.0025, tracked.get(0).revenue, 1e-9);
        List<zzdq.LoggedEvent> logged = impressions();
        assertEquals(1, logged.size());
        Bundle params = logged.get(0).params;
        assertEquals("AppLovin", params.getString("ad_platform"));
        assertEquals("AppLovin", params.getString("ad_source"));
        assertEquals("REWARDED", params.getString("ad_format"));
        assertEquals(REWARDED_ID, params.getString("ad_unit_name"));
        assertEquals("USD", params.getString("currency"));
        assertEquals(0.0025, params.getDouble("value"), 1e-9);
    }

    @Test
    public void analyticsGetsOnlyMaxImpressionsWithKnownRevenue() {
        // A revenue of -1 with precision undefined is what the game must treat as unknown.
        AppLovinSdk.setAdRevenue(-1, "undefined", "AppLovin");
        DeathWorm game = start(Robolectric.buildActivity(DeathWorm.class));

        // A MAX ad without a revenue figure is reported nowhere.
        PluginAppLovin.StaticShowAd(true);
        ProgramHost.frame(game);
        assertEquals(0, ByteBrew.getAdEvents().size());
        // Another provider's impression goes to ByteBrew alone.
        game.onAdRevenuePaid(1500L, "USD", false, "Other", "unit", "network");

        assertEquals(1, ByteBrew.getAdEvents().size());
        assertEquals(0.0015, ByteBrew.getAdEvents().get(0).revenue, 1e-9);
        // No ad_impression is logged, neither for the MAX ad without revenue nor for the other
        // provider's ad.
        assertEquals(0, impressions().size());
    }

    private static DeathWorm start(ActivityController<DeathWorm> controller) {
        return ProgramHost.running(controller).get();
    }

    /** The ad answers the game was told, in order. */
    private static List<String> adCalls() {
        List<String> calls = new ArrayList<>();
        for (String call : ProgramHost.nativeCalls()) {
            // Only the two ad answers are kept, in the order the game got them; other native calls
            // are skipped.
            if (call.startsWith("ndkOnInterstitialAdFinished") || call.startsWith("ndkOnRewardedAdFinished")) {
                calls.add(call);
            }
        }
        return calls;
    }

    private static List<zzdq.LoggedEvent> impressions() {
        List<zzdq.LoggedEvent> found = new ArrayList<>();
        for (zzdq.LoggedEvent event : zzdq.getLoggedEvents()) {
            // Other analytics events logged during the test are left out, so the counts cover
            // impressions only.
            if ("ad_impression".equals(event.name)) {
                found.add(event);
            }
        }
        return found;
    }
}
