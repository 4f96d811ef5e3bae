// Stand-in for the Mintegral SDK (com.mbridge.msdk).
package com.mbridge.msdk.config.component.status;

/** An SDK component with a posted step. */
public class b_2 {
    /** Runs the component's posted step; this stand-in has nothing to do. */
    public static void a(b_2 component) {
    }
}
