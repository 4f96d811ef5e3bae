// Stand-in for Pubnative HyBid (net.pubnative.lite.sdk).
package net.pubnative.lite.sdk.vpaid.models.vast;

import java.util.List;

public class VastAdSource {
    private List<Creative> creatives;

    public List<Creative> getCreatives() {
        return creatives;
    }
}
