// Stand-in for Google Mobile Ads (com.google.android.gms.ads).
package com.google.android.gms.ads;

/**
 * Unlike the SDK's, not a view; unit id and size stay null.
 */
public class AdView {
    private AdListener adListener;
    private String adUnitId;
    private Object adSize;

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public Object getAdSize() {
        return adSize;
    }
}
