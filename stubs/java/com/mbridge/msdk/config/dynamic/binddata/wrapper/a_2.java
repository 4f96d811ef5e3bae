// Stand-in for the Mintegral SDK (com.mbridge.msdk).
package com.mbridge.msdk.config.dynamic.binddata.wrapper;

public class a_2 {
    /** Internal step of the SDK that takes the call and changes nothing here. */
    public static void a(c_2 wrapper, String targetClass, Object unwrapped) {
    }
}
