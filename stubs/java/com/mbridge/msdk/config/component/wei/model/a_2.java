// Stand-in for the Mintegral SDK (com.mbridge.msdk).
package com.mbridge.msdk.config.component.wei.model;

public class a_2 {
}
