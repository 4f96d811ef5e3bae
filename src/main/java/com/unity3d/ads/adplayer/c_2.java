/*
 * Wraps a FullScreenWebViewDisplay and, on invoke, makes one of its two static calls with it:
 * selector 0 picks g, and every other value, negatives included, picks f.
 */
package com.unity3d.ads.adplayer;

import functions.Thunk;

public final class c_2 implements Thunk {
    public final int a;
    public final FullScreenWebViewDisplay b;

    public c_2(FullScreenWebViewDisplay fullScreenWebViewDisplay, int i) {
        this.a = i;
        this.b = fullScreenWebViewDisplay;
    }

    @Override
    public final Object invoke() {
        int i = this.a;
        FullScreenWebViewDisplay fullScreenWebViewDisplay = this.b;
        switch (i) {
            case 0:
                return FullScreenWebViewDisplay.g(fullScreenWebViewDisplay);
            default:
                return FullScreenWebViewDisplay.f(fullScreenWebViewDisplay);
        }
    }
}
