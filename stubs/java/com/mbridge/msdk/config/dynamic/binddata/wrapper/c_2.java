// Stand-in for the Mintegral SDK (com.mbridge.msdk).
package com.mbridge.msdk.config.dynamic.binddata.wrapper;

public class c_2 {
}
