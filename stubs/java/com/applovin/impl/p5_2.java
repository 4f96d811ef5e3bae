// Stand-in for the AppLovin MAX SDK (com.applovin).
package com.applovin.impl;

/** Internal steps of the SDK that take the calls and change nothing here. */
public class p5_2 {
    public static void e(p5_2 consumer, d5 errorHandler, c5_2.a_2 handler) {
    }
}
