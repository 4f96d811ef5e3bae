// Stand-in for the AppLovin MAX SDK (com.applovin).
package com.applovin.impl.sdk;

/** Internal steps of the SDK that take the calls and change nothing here. */
public class d_2 {
    public static void b(d_2 handler, com.applovin.impl.sdk.c_2.a_2 event) {
    }
}
