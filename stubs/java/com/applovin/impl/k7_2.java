// Stand-in for the AppLovin MAX SDK (com.applovin).
package com.applovin.impl;

/** Internal steps of the SDK that take the calls and change nothing here. */
public class k7_2 {
    public static void b(com.applovin.impl.sdk.k_2 provider, String window, com.applovin.impl.sdk.ad.b_2 purpose) {
    }
}
