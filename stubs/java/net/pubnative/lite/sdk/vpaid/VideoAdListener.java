// Stand-in for Pubnative HyBid (net.pubnative.lite.sdk).
package net.pubnative.lite.sdk.vpaid;

public class VideoAdListener {
}
