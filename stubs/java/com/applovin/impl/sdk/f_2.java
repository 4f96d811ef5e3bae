// Stand-in for the AppLovin MAX SDK (com.applovin).
package com.applovin.impl.sdk;

/** An SDK task posted to the main thread. */
public class f_2 {
    /** Runs the task's main-thread step. */
    public static void a(f_2 task) {
    }
}
