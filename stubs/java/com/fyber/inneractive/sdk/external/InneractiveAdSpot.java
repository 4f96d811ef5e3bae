// Stand-in for Fyber Marketplace, formerly Inneractive (com.fyber.inneractive.sdk).
package com.fyber.inneractive.sdk.external;

public interface InneractiveAdSpot {
    /** What the spot has loaded. */
    interface AdContent {
        String getClickThroughUrl();

        boolean isFullscreenAd();

        boolean isVideoAd();
    }

    AdContent getAdContent();

    InneractiveAdRequest getCurrentProcessedRequest();

    InneractiveUnitController getSelectedUnitController();
}
