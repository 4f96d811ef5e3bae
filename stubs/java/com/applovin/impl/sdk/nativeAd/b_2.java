// Stand-in for the AppLovin MAX SDK (com.applovin).
package com.applovin.impl.sdk.nativeAd;

/** Internal steps of the SDK that take the calls and change nothing here. */
public class b_2 {
    public static void e(b_2 manager, AppLovinNativeAdImpl ad) {
    }
}
