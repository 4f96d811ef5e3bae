// Stand-in for the InMobi SDK (com.inmobi).
package com.inmobi.media.ads.network.common.model;

import java.util.List;

public class AdResponse {
    private List<AdSet> adSets;
    private String placementId;

    public List<AdSet> getAdSets() {
        return adSets;
    }

    public String getPlacementId() {
        return placementId;
    }
}
