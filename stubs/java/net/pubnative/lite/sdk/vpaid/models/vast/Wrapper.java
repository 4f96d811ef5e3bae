// Stand-in for Pubnative HyBid (net.pubnative.lite.sdk).
package net.pubnative.lite.sdk.vpaid.models.vast;

public class Wrapper {
    private String vastAdTagURI;

    public String getVastAdTagURI() {
        return vastAdTagURI;
    }
}
