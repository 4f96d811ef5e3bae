// Stand-in for Pubnative HyBid (net.pubnative.lite.sdk).
package net.pubnative.lite.sdk.vpaid.models.vast;

public class MediaFile {
    private String text;

    public String getText() {
        return text;
    }
}
