// Stand-in for the Unity Ads SDK (com.unity3d).
package com.unity3d.ads.core.data.model;

import com.google.protobuf.ByteString;
import com.unity3d.ads.UnityAdsLoadOptions;

/**
 * Every getter gives null here, as nothing sets the fields.
 */
public class AdObject {
    private String opportunityId;
    private String placementId;
    private UnityAdsLoadOptions loadOptions;
    private ByteString trackingToken;

    public String getOpportunityId() {
        return opportunityId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public UnityAdsLoadOptions getLoadOptions() {
        return loadOptions;
    }

    public ByteString getTrackingToken() {
        return trackingToken;
    }
}
