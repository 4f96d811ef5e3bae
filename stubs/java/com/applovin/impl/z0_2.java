// Stand-in for the AppLovin MAX SDK (com.applovin).
package com.applovin.impl;

/** Internal steps of the SDK that take the calls and change nothing here. */
public class z0_2 {
    public static void b(z0_2 listener, v0_2 activity, android.app.Activity host) {
    }
}
