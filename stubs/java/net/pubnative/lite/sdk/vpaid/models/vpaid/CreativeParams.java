// Stand-in for Pubnative HyBid (net.pubnative.lite.sdk).
package net.pubnative.lite.sdk.vpaid.models.vpaid;

public class CreativeParams {
    private String creativeData;

    public String getCreativeData() {
        return creativeData;
    }
}
