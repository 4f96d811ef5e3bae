// Stand-in for the Chartboost SDK (com.chartboost.sdk).
package com.chartboost.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.chartboost.sdk.Model.CBError;

import java.util.HashSet;

/**
 * Keeps the delegate and the cached locations. No ads are served here: a cache request fails with
 * NO_AD_FOUND on the main looper, unless setFillAvailable(true) lets it cache. Showing a cached
 * ad displays and dismisses it.
 */
public final class Chartboost {
    /**
     * All state is static and shared. Cache posts either a fill or a NO_AD_FOUND callback, and a
     * fill marks the location cached. Show uses up that mark and posts display then dismiss. With
     * fill on, cacheInterstitial("a") then showInterstitial("a") gives didCacheInterstitial,
     * didDisplayInterstitial and didDismissInterstitial, and a second show does nothing.
     */
    public enum CBPIDataUseConsent {
        UNKNOWN,
        YES_BEHAVIORAL,
        NO_BEHAVIORAL
    }

    private static ChartboostDelegate delegate;
    private static boolean webViewEnabled;
    private static boolean fillAvailable;
    private static CBPIDataUseConsent dataUseConsent = CBPIDataUseConsent.UNKNOWN;
    private static String appId;
    private static final HashSet<String> interstitials = new HashSet<String>();
    private static final HashSet<String> rewardedVideos = new HashSet<String>();

    public static ChartboostDelegate getDelegate() {
        return delegate;
    }

    public static void setDelegate(ChartboostDelegate delegate) {
        Chartboost.delegate = delegate;
    }

    public static boolean isWebViewEnabled() {
        return webViewEnabled;
    }

    /** Whether later cache requests fill. */
    public static void setFillAvailable(boolean available) {
        fillAvailable = available;
    }

    public static void setPIDataUseConsent(Context context, CBPIDataUseConsent consent) {
        dataUseConsent = consent;
    }

    public static void startWithAppId(Activity activity, String appId, String appSignature) {
        Chartboost.appId = appId;
    }

    public static void onCreate(Activity activity) {
    }

    public static void onStart(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }

    /** No ad is on screen here, so the back key is never consumed. */
    public static boolean onBackPressed() {
        return false;
    }

    public static boolean hasInterstitial(String location) {
        return interstitials.contains(location);
    }

    public static boolean hasRewardedVideo(String location) {
        return rewardedVideos.contains(location);
    }

    public static void cacheInterstitial(final String location) {
        cache(location, false);
    }

    public static void cacheRewardedVideo(final String location) {
        cache(location, true);
    }

    public static void showInterstitial(final String location) {
        show(location, false);
    }

    public static void showRewardedVideo(final String location) {
        show(location, true);
    }

    private static void cache(final String location, final boolean rewarded) {
        // Before startWithAppId, a cache request is dropped with no callback at all.
        if (appId == null) {
            return;
        }
        // Read now, so a later setFillAvailable does not change a request already posted.
        final boolean fill = fillAvailable;
        post(new Runnable() {
            @Override
            public void run() {
                ChartboostDelegate d = delegate;
                if (fill) {
                    (rewarded ? rewardedVideos : interstitials).add(location);
                    if (d != null) {
                        if (rewarded) d.didCacheRewardedVideo(location);
                        else d.didCacheInterstitial(location);
                    }
                } else if (d != null) {
                    if (rewarded) d.didFailToLoadRewardedVideo(location, CBError.CBImpressionError.NO_AD_FOUND);
                    else d.didFailToLoadInterstitial(location, CBError.CBImpressionError.NO_AD_FOUND);
                }
            }
        });
    }

    private static void show(final String location, final boolean rewarded) {
        // Here a rewarded show never calls didCompleteRewardedVideo, unlike the SDK, which reports
        // a watched video's completion.
        if (!(rewarded ? rewardedVideos : interstitials).remove(location)) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                ChartboostDelegate d = delegate;
                if (d == null) {
                    return;
                }
                if (rewarded) {
                    d.didDisplayRewardedVideo(location);
                    d.didDismissRewardedVideo(location);
                } else {
                    d.didDisplayInterstitial(location);
                    d.didDismissInterstitial(location);
                }
            }
        });
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
