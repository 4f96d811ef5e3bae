// Stand-in for Fyber FairBid (com.fyber.fairbid).
package com.fyber;

public final class FairBid {
    private static boolean started;

    /** Settings the app starts FairBid with. */
    public static class AdsConfig {
        public String appId;
    }

    public static boolean assertStarted() {
        return started;
    }
}
