// Stand-in for the AppLovin MAX SDK (com.applovin).
package com.applovin.impl.mediation.ads;

public class MaxFullscreenAdImpl {
    public static class b_2 {
        /** Runs the listener's posted step. */
        public static void d(b_2 listener) {
        }

        /** Internal step of the SDK that takes the call and changes nothing here. */
        public static void c(b_2 output, com.applovin.impl.c3_2 point, com.applovin.mediation.MaxAd ad) {
        }

        /** Internal step of the SDK that takes the call and changes nothing here. */
        public static void b(b_2 output, String point, com.applovin.mediation.MaxError error) {
        }
    }

    /** Runs the ad's posted step. */
    public static void m(MaxFullscreenAdImpl ad) {
    }
}
