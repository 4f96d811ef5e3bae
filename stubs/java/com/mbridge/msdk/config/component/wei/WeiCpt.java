// Stand-in for the Mintegral SDK (com.mbridge.msdk).
package com.mbridge.msdk.config.component.wei;

public class WeiCpt {
    /** Internal step of the SDK that takes the call and changes nothing here. */
    public static void g(WeiCpt wei, com.mbridge.msdk.config.component.wei.model.a_2 model) {
    }
}
