// Stand-in for the AppLovin MAX SDK (com.applovin).
package com.applovin.impl;

/** Internal steps of the SDK that take the calls and change nothing here. */
public class e2_2 {
    public static void a(e2_2 stream, d2_2 manifest, java.util.List cachedApps) {
    }
}
