// Stand-in for Amazon Publisher Services (com.amazon.aps / com.amazon.device.ads).
package com.amazon.device.ads;

public class DTBAdSize {
    private Object dTBAdType;
    private boolean interstitialAd;

    public Object getDTBAdType() {
        return dTBAdType;
    }

    public boolean isInterstitialAd() {
        return interstitialAd;
    }
}
