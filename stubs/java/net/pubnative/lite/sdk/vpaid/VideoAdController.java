// Stand-in for Pubnative HyBid (net.pubnative.lite.sdk).
package net.pubnative.lite.sdk.vpaid;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public class VideoAdController {
    /**
     * Always null here.
     */
    private AdParams adParams;

    public AdParams getAdParams() {
        return adParams;
    }
}
