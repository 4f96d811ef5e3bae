// Stand-in for the AppLovin MAX SDK (com.applovin).
package com.applovin.adview;

public class AppLovinFullscreenActivity {
    /** Runs the activity's posted step. */
    public static void b(AppLovinFullscreenActivity activity) {
    }

    /** Internal step of the SDK that takes the call and changes nothing here. */
    public static void c(AppLovinFullscreenActivity activity, Long size) {
    }

    /** Internal step of the SDK that takes the call and changes nothing here. */
    public static void a(AppLovinFullscreenActivity activity, com.applovin.impl.n2 n2) {
    }
}
