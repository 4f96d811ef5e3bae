// Stand-in for the Mintegral SDK (com.mbridge.msdk).
package com.mbridge.msdk.config.dynamic.baseview.cusview;

/** An SDK component with a posted step. */
public class MoreOfferContainerView {
    /** Runs the component's posted step; this stand-in has nothing to do. */
    public static void b(MoreOfferContainerView component) {
    }
}
