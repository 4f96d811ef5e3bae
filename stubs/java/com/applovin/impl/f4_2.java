// Stand-in for the AppLovin MAX SDK (com.applovin).
package com.applovin.impl;

/** Internal steps of the SDK that take the calls and change nothing here. */
public class f4_2 {
    public static void d(f4_2 auction, String context, Runnable runnable) {
    }

    public static void f(f4_2 target, android.view.View view, java.util.List methods) {
    }
}
