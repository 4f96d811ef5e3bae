/*
 * Binds a WebViewAdPlayer to a one-argument function: selector 0 treats the argument as a
 * Throwable, and any other value as a StorageEventInfo. An argument of the wrong type throws
 * ClassCastException.
 */
package com.unity3d.ads.adplayer;

import com.unity3d.services.core.device.StorageEventInfo;

import functions.Mapper;

public final class e_2 implements Mapper {
    public final int a;
    public final WebViewAdPlayer b;

    public e_2(WebViewAdPlayer webViewAdPlayer, int i) {
        this.a = i;
        this.b = webViewAdPlayer;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.a;
        WebViewAdPlayer webViewAdPlayer = this.b;
        switch (i) {
            case 0:
                return WebViewAdPlayer.a(webViewAdPlayer, (Throwable) obj);
            default:
                return WebViewAdPlayer.i(webViewAdPlayer, (StorageEventInfo) obj);
        }
    }
}
