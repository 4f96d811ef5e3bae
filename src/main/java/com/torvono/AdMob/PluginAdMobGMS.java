/*
 * Applies a Google Mobile Ads request configuration built from an unmodified builder, then starts
 * a new thread that runs a TaskRunnable for this plugin with the TASK_LOAD code, so execute
 * returns without waiting for the load. The static ready checks for interstitial and rewarded ads
 * return false, and the show and cache entry points return without acting.
 */
package com.torvono.AdMob;

import app.dispatch.TaskRunnable;
import app.engine.EngineTaskBase;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

public class PluginAdMobGMS extends EngineTaskBase {

    @Override
    public final void execute() {
        final RequestConfiguration.Builder contentRatingBuilder = new RequestConfiguration.Builder();
        MobileAds.setRequestConfiguration(new RequestConfiguration(contentRatingBuilder.a, contentRatingBuilder.b));
        new Thread(new TaskRunnable(this, TASK_LOAD)).start();
    }

    private final static int TASK_LOAD = 28;

    public static boolean IsAdmobRewardedReady() {
        return false;
    }

    public static void ShowAdmobRewarded() {
    }

    private static native void ndkOnRewardedAdFinished(int a);

    public static void CacheAdmobRewarded() {
    }

    public static boolean IsAdmobInterstitialReady() {
        return false;
    }

    public static void ShowAdmobInterstitial() {
    }

    public static void CacheAdmobInterstitial() {
    }

    private static native void ndkOnInterstitialAdFinished(boolean a);

    private static void NotifyNdkInterstitialClosed(final boolean b) {
    }

}
