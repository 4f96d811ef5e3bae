// Stand-in for the Mintegral SDK (com.mbridge.msdk).
package com.mbridge.msdk.out;

public interface BannerAdListener {
}
