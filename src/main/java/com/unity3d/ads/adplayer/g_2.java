/*
 * Captures a string and routes it on invoke: selector 0 goes to WebViewAdPlayer, 1 to
 * AndroidUpdateAdQualitySessionToken, and any other value to ci.l.
 */
package com.unity3d.ads.adplayer;

import com.inmobi.media.ci;
import com.unity3d.ads.core.domain.adquality.AndroidUpdateAdQualitySessionToken;

import functions.Thunk;

public final class g_2 implements Thunk {
    public final int a;
    public final String b;

    public g_2(String str, int i) {
        this.a = i;
        this.b = str;
    }

    @Override
    public final Object invoke() {
        int i = this.a;
        String str = this.b;
        switch (i) {
            case 0:
                return WebViewAdPlayer.b(str);
            case 1:
                return AndroidUpdateAdQualitySessionToken.a(str);
            default:
                return ci.l(str);
        }
    }
}
