// Stand-in for the AppLovin MAX SDK (com.applovin).
package com.applovin.mediation.nativeAds.adPlacer;

/** Places native ads in a list. */
public class MaxAdPlacer {
    /** Runs the placer's main-thread step; this stand-in places nothing. */
    public static void c(MaxAdPlacer placer) {
    }
}
