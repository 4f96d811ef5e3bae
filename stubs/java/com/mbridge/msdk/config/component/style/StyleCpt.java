// Stand-in for the Mintegral SDK (com.mbridge.msdk).
package com.mbridge.msdk.config.component.style;

/** An SDK component with a posted step. */
public class StyleCpt {
    /** Runs the component's posted step; this stand-in has nothing to do. */
    public static void g(StyleCpt component) {
    }
}
