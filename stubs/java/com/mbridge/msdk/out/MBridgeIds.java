// Stand-in for the Mintegral SDK (com.mbridge.msdk).
package com.mbridge.msdk.out;

public class MBridgeIds {
    private String placementId;
    private String unitId;

    public String getPlacementId() {
        return placementId;
    }

    public String getUnitId() {
        return unitId;
    }
}
