// Stand-in for the Yandex Mobile Ads SDK (com.yandex.mobile.ads).
package com.yandex.mobile.ads.common;

public class AdInfo {
    private String adUnitId;

    public String getAdUnitId() {
        return adUnitId;
    }
}
