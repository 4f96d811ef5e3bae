// Stand-in for the AppLovin MAX SDK (com.applovin).
package com.applovin.impl.sdk.network;

public class b_2 {
    /** Runs the request's posted step. */
    public static void d(b_2 request) {
    }

    /** Internal step of the SDK that takes the call and changes nothing here. */
    public static void e(b_2 resolver, d_2 listener, com.applovin.sdk.AppLovinPostbackListener original) {
    }
}
