// Stand-in for the Mintegral SDK (com.mbridge.msdk).
package com.mbridge.msdk.config.component.common.network.connect.socket;

/** An SDK component with a posted step. */
public class c_2 {
    /** Runs the component's posted step; this stand-in has nothing to do. */
    public static void a(c_2 component) {
    }
}
