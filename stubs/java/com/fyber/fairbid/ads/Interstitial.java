// Stand-in for Fyber FairBid (com.fyber.fairbid).
package com.fyber.fairbid.ads;

import com.fyber.fairbid.ads.interstitial.InterstitialListener;

/**
 * Only stores the listener; nothing calls it here.
 */
public final class Interstitial {
    private static InterstitialListener interstitialListener;

    public static void setInterstitialListener(InterstitialListener interstitialListener) {
        Interstitial.interstitialListener = interstitialListener;
    }
}
