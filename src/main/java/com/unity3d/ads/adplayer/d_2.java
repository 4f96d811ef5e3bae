/*
 * Holds a byte array and a selector and, on invoke, passes the array to a WebViewAdPlayer static
 * call: 0 picks d, 1 picks c, any other value k.
 */
package com.unity3d.ads.adplayer;

import functions.Thunk;

public final class d_2 implements Thunk {
    public final int a;
    public final byte[] b;

    public d_2(byte[] bytes, int i) {
        this.a = i;
        this.b = bytes;
    }

    @Override
    public final Object invoke() {
        int i = this.a;
        byte[] bytes = this.b;
        switch (i) {
            case 0:
                return WebViewAdPlayer.d(bytes);
            case 1:
                return WebViewAdPlayer.c(bytes);
            default:
                return WebViewAdPlayer.k(bytes);
        }
    }
}
