// Stand-in for the AppLovin MAX SDK (com.applovin).
package com.applovin.impl;

/** Internal steps of the SDK that take the calls and change nothing here. */
public class w1_2 {
    public static void f(w1_2 ad, b_2 context, s4_2 placement) {
    }
}
