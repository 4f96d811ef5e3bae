// Stand-in for Pubnative HyBid (net.pubnative.lite.sdk).
package net.pubnative.lite.sdk.vpaid;

public class VideoAd {
    /**
     * Always false in this stub.
     */
    private boolean rewarded;
    private VideoAdListener adListener;

    public boolean isRewarded() {
        return rewarded;
    }

    public void setAdListener(VideoAdListener adListener) {
        this.adListener = adListener;
    }
}
