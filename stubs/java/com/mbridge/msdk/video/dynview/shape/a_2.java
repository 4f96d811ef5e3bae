// Stand-in for the Mintegral SDK (com.mbridge.msdk).
package com.mbridge.msdk.video.dynview.shape;

public class a_2 {
}
