// Stand-in for the Ogury SDK (com.ogury).
package com.ogury.ad;

public class OguryRewardedAd {
    private OguryRewardedAdListener listener;

    public void setListener(OguryRewardedAdListener listener) {
        this.listener = listener;
    }
}
