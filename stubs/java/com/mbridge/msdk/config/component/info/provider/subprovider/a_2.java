// Stand-in for the Mintegral SDK (com.mbridge.msdk).
package com.mbridge.msdk.config.component.info.provider.subprovider;

/** An SDK component with a posted step. */
public class a_2 {
    /** Runs the component's posted step; this stand-in has nothing to do. */
    public static void a(a_2 component) {
    }
}
