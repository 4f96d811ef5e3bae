// Stand-in for the AppLovin MAX SDK (com.applovin).
package com.applovin.impl;

/** Internal steps of the SDK that take the calls and change nothing here. */
public class f1_2 {
    public static void a(f1_2 utils, java.util.List installedApps, androidx.browser.customtabs.v_2 promise) {
    }

    public static void b(f1_2 utils, g1_2 task, androidx.browser.customtabs.v_2 promise) {
    }
}
