// Stand-in for the BidMachine SDK (io.bidmachine).
package io.bidmachine;

public class AdRequestParameters {
    private String placementId;

    public String getPlacementId() {
        return placementId;
    }
}
