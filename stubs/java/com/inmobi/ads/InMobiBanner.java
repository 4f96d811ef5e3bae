// Stand-in for the InMobi SDK (com.inmobi).
package com.inmobi.ads;

public class InMobiBanner {
    /** Internal step of the SDK that takes the call and changes nothing here. */
    public static void a(InMobiBanner banner, Object event) {
    }
}
