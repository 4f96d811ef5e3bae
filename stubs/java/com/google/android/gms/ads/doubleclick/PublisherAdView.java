// Stand-in for Google Mobile Ads (com.google.android.gms.ads).
package com.google.android.gms.ads.doubleclick;

import com.google.android.gms.ads.AdListener;

public class PublisherAdView {
    private AdListener adListener;
    private Object adSize;
    private Object videoController;

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Never set in this stub, so null.
     */
    public Object getAdSize() {
        return adSize;
    }

    public Object getVideoController() {
        return videoController;
    }
}
