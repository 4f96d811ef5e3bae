// Stand-in for the AdColony SDK (com.adcolony.sdk).
package com.adcolony.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Takes the configuration and interstitial requests. No ads are served here: a request is
 * answered not filled on the main looper, unless setFillAvailable(true) lets it fill.
 */
public class AdColony {
    private static AdColonyRewardListener rewardListener;
    private static boolean fillAvailable;
    private static String appId;

    public static boolean configure(Activity activity, AdColonyAppOptions options, String appId, String... zoneIds) {
        AdColony.appId = appId;
        return activity != null && appId != null;
    }

    public static boolean setRewardListener(AdColonyRewardListener listener) {
        rewardListener = listener;
        return true;
    }

    /** Whether later requests fill. */
    public static void setFillAvailable(boolean available) {
        fillAvailable = available;
    }

    public static boolean requestInterstitial(final String zoneId, final AdColonyInterstitialListener listener, AdColonyAdOptions options) {
        if (appId == null || listener == null) {
            return false;
        }
        final boolean fill = fillAvailable;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (fill) {
                    listener.onRequestFilled(new AdColonyInterstitial(zoneId, listener));
                } else {
                    listener.onRequestNotFilled(new AdColonyZone(zoneId));
                }
            }
        });
        return true;
    }
}
