/*
 * Wraps the AppLovin MAX SDK for one interstitial and one rewarded ad unit on behalf of the
 * DeathWorm activity. The constructor stores the activity, the unit IDs and itself in static
 * fields that every static entry point reads. execute then registers both unit IDs with the SDK
 * and starts initialization. The static show and cache calls post an ActionRunnable to the UI
 * thread, and the load methods create the ad objects and attach the shared listeners.
 */
package com.torvono.AppLovin;

import android.os.Build;

import app.bridge.AdHub;
import app.engine.EngineTaskBase;
import app.engine.UiTask;

import applovin.bridge.ActionRunnable;
import applovin.bridge.InterstitialListener2;
import applovin.bridge.RewardedListener2;
import applovin.bridge.SdkInitListener;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.applovin.sdk.AppLovinSdkSettings;
import com.torvono.DeathWorm_Free.DeathWorm;

import java.util.ArrayList;

public class PluginAppLovin extends EngineTaskBase {

    public static String sdkKey = "";

    public static String interstitialAdUnitId = "";
    public static String rewardedAdUnitId = "";

    public static PluginAppLovin instance;

    public static DeathWorm activity;

    public final InterstitialListener2 interstitialListener = new InterstitialListener2(this);
    public final RewardedListener2 rewardedListener = new RewardedListener2(this);
    public final AdHub revenueListener = new AdHub();

    public static AppLovinSdk sdk;

    public static volatile boolean initialized;

    public MaxInterstitialAd interstitialAd = null;
    public int interstitialRetryCount = 0;

    public MaxRewardedAd rewardedAd = null;
    public boolean interstitialLoading = false;
    public int rewardedRetryCount = 0;

    public boolean rewardedLoading = false;

    /**
     * Writes the static activity, instance and unit ID fields, so constructing a second plugin
     * redirects every static entry point to it. sdkKey is replaced with a fixed value whatever was
     * assigned before.
     */
    public PluginAppLovin(final DeathWorm mainActivity, final String interstitialAdUnitId, final String rewardedAdUnitId) {
        activity = mainActivity;
        instance = this;

        sdkKey = "YOUR_APPLOVIN_SDK_KEY";
        PluginAppLovin.interstitialAdUnitId = interstitialAdUnitId;
        PluginAppLovin.rewardedAdUnitId = rewardedAdUnitId;

        this.rewardedLoading = false;
    }

    @Override
    public final void execute() {

        ArrayList<String> adUnitIds = new ArrayList<>();
        adUnitIds.add(interstitialAdUnitId);
        adUnitIds.add(rewardedAdUnitId);
        AppLovinSdkInitializationConfiguration initConfig = AppLovinSdkInitializationConfiguration.builder(PluginAppLovin.sdkKey, activity)
                .setMediationProvider("max")
                .setAdUnitIds(adUnitIds)
                .build();

        PluginAppLovin.sdk = AppLovinSdk.getInstance(activity);

        // Ads are muted on Android 5.1 and older
        if (Build.VERSION.SDK_INT <= 22) {
            AppLovinSdkSettings appLovinSdkSettings = PluginAppLovin.sdk.getSettings();
            appLovinSdkSettings.setMuted(true);
        }

        PluginAppLovin.sdk.initialize(initConfig, new SdkInitListener());
    }

    public static void Init() {
        UiTask.Init(activity, instance);
    }

    /**
     * Returns false when there is no instance or the requested ad object has not yet been created
     * by loadInterstitialAd or loadRewardedAd; otherwise it returns the SDK's isReady result.
     */
    public static boolean StaticIsAdReady(final boolean rewarded) {
        if (!rewarded) {
            if (instance != null && instance.interstitialAd != null) {
                return instance.interstitialAd.isReady();
            }
        } else {
            if (instance != null && instance.rewardedAd != null) {
                return instance.rewardedAd.isReady();
            }
        }
        return false;
    }

    /**
     * With no instance, an interstitial request still gets a failure callback through
     * NotifyNdkInterstitialClosed(false), while a rewarded request returns with no callback.
     * Otherwise the show path posts code 1 to the UI thread, and the cache path below posts code
     * 2.
     */
    public static void StaticShowAd(final boolean rewarded) {
        if (instance == null) {
            if (!rewarded) {
                NotifyNdkInterstitialClosed(false); // Fail
            }
            return;
        }
        activity.runOnUiThread(new ActionRunnable(rewarded, 1));
    }

    public static void StaticCacheAd(final boolean rewarded) {
        if (instance == null) {
            return;
        }
        activity.runOnUiThread(new ActionRunnable(rewarded, 2));
    }

    private static native void ndkOnRewardedVideoFinished(int reward);

    public static native void ndkOnRewardedAdFinished(int reward);

    private static native void ndkOnInterstitialAdFinished(boolean success);

    /**
     * The native callback is queued on the activity's concurrentQueue instead of running on the
     * caller's thread; when no activity is set, the result is dropped.
     */
    public static void NotifyNdkInterstitialClosed(final boolean success) {
        if (activity != null) {
            activity.concurrentQueue.add(new Runnable() {
                @Override
                public void run() {
                    ndkOnInterstitialAdFinished(success);
                }
            });
        }
    }

    /**
     * Each call builds a new MaxInterstitialAd and replaces the field, so StaticIsAdReady reflects
     * the new object until its load finishes.
     */
    public final void loadInterstitialAd() {
        interstitialAd = new MaxInterstitialAd(interstitialAdUnitId, sdk, activity);
        interstitialAd.setListener(interstitialListener);
        interstitialAd.setRevenueListener(revenueListener);

        // Load the ad
        interstitialAd.loadAd();
    }

    /**
     * The rewarded ad is obtained through MaxRewardedAd.getInstance for the unit ID rather than
     * constructed, and both listeners are set again on each call.
     */
    public final void loadRewardedAd() {
        rewardedAd = MaxRewardedAd.getInstance(rewardedAdUnitId, sdk, activity);
        rewardedAd.setListener(rewardedListener);
        rewardedAd.setRevenueListener(revenueListener);

        rewardedAd.loadAd();
    }

}
