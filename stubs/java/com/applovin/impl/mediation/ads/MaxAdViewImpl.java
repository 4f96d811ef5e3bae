// Stand-in for the AppLovin MAX SDK (com.applovin).
package com.applovin.impl.mediation.ads;

/** Internal steps of the SDK that take the calls and change nothing here. */
public class MaxAdViewImpl {
    public static void m(MaxAdViewImpl adView, com.applovin.impl.mediation.ads.a_2.a_3 getter, com.applovin.impl.i_2 point) {
    }
}
