// Stand-in for the AppLovin MAX SDK (com.applovin).
package com.applovin.mediation.adapters;

/** Internal steps of the SDK that take the calls and change nothing here. */
public class AppLovinAdapterAdViewListener {
    public static void a(AppLovinAdapterAdViewListener listener, com.applovin.sdk.AppLovinAd ad) {
    }
}
