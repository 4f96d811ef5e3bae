// Stand-in for Pubnative HyBid (net.pubnative.lite.sdk).
package net.pubnative.lite.sdk.vpaid.models.vast;

import java.util.List;

public class Creative {
    /**
     * Always null here.
     */
    private List<Object> companionAds;

    public List<Object> getCompanionAds() {
        return companionAds;
    }
}
