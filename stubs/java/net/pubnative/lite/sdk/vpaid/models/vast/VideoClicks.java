// Stand-in for Pubnative HyBid (net.pubnative.lite.sdk).
package net.pubnative.lite.sdk.vpaid.models.vast;

public class VideoClicks {
    private String clickThrough;

    public String getClickThrough() {
        return clickThrough;
    }
}
