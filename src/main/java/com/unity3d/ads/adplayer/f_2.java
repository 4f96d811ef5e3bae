/*
 * Captures a boolean and a selector and, on invoke, hands the boolean to a WebViewAdPlayer static
 * call: 0 picks j, 1 picks f, any other value l.
 */
package com.unity3d.ads.adplayer;

import functions.Thunk;

public final class f_2 implements Thunk {
    public final int a;
    public final boolean b;

    public f_2(boolean flag, int i) {
        this.a = i;
        this.b = flag;
    }

    @Override
    public final Object invoke() {
        int i = this.a;
        boolean flag = this.b;
        switch (i) {
            case 0:
                return WebViewAdPlayer.j(flag);
            case 1:
                return WebViewAdPlayer.f(flag);
            default:
                return WebViewAdPlayer.l(flag);
        }
    }
}
