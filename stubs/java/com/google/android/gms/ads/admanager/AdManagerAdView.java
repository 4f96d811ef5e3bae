// Stand-in for Google Mobile Ads (com.google.android.gms.ads).
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdListener;

public class AdManagerAdView {
    private AdListener adListener;
    private String adUnitId;

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * This stub has no setter, so this is always null.
     */
    public String getAdUnitId() {
        return adUnitId;
    }
}
