// Stand-in for the Yandex Mobile Ads SDK (com.yandex.mobile.ads).
package com.yandex.mobile.ads.rewarded;

import com.yandex.mobile.ads.common.AdInfo;

public class RewardedAd {
    private AdInfo info;
    private RewardedAdEventListener adEventListener;

    /**
     * Always null here; nothing sets info.
     */
    public AdInfo getInfo() {
        return info;
    }

    public void setAdEventListener(RewardedAdEventListener adEventListener) {
        this.adEventListener = adEventListener;
    }
}
