// Stand-in for Fyber FairBid (com.fyber.fairbid).
package com.fyber.fairbid.ads;

/**
 * Read-only impression details with three placement types.
 */
public interface ImpressionData {
    enum PlacementType {
        BANNER,
        INTERSTITIAL,
        REWARDED
    }

    String getAdvertiserDomain();

    String getCreativeId();

    PlacementType getPlacementType();

    String getRenderingSdkVersion();
}
