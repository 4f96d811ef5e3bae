// Stand-in for Meta Audience Network (com.facebook.ads).
package com.facebook.ads.internal.adapters;

public class AdAdapter {
    private Object placementType;

    public Object getPlacementType() {
        return placementType;
    }
}
