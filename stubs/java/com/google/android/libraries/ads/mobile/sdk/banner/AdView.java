// Stand-in for the Google Mobile Ads next-generation SDK (com.google.android.libraries.ads.mobile.sdk).
package com.google.android.libraries.ads.mobile.sdk.banner;

public class AdView {
    private BannerAd bannerAd;

    public BannerAd getBannerAd() {
        return bannerAd;
    }
}
