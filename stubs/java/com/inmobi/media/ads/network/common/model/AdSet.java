// Stand-in for the InMobi SDK (com.inmobi).
package com.inmobi.media.ads.network.common.model;

import java.util.List;

public class AdSet {
    private List<Ad> ads;
    private boolean rewarded;

    public List<Ad> getAds() {
        return ads;
    }

    public boolean isRewarded() {
        return rewarded;
    }
}
