// Stand-in for the Moloco SDK (com.moloco.sdk).
package com.moloco.sdk.publisher;

public class Banner {
    private BannerAdShowListener adShowListener;

    public BannerAdShowListener getAdShowListener() {
        return adShowListener;
    }

    public void setAdShowListener(BannerAdShowListener adShowListener) {
        this.adShowListener = adShowListener;
    }
}
