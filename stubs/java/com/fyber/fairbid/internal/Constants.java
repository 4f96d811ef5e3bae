// Stand-in for Fyber FairBid (com.fyber.fairbid).
package com.fyber.fairbid.internal;

public final class Constants {
    public enum AdType {
        BANNER,
        INTERSTITIAL,
        REWARDED,
        UNKNOWN
    }
}
