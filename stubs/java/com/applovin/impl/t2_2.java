// Stand-in for the AppLovin MAX SDK (com.applovin).
package com.applovin.impl;

/** Internal steps of the SDK that take the calls and change nothing here. */
public class t2_2 {
    public static void E(com.applovin.mediation.MaxAdReviewListener listener, String error, com.applovin.mediation.MaxAd ad) {
    }
}
