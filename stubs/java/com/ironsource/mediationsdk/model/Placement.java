// Stand-in for the IronSource mediation SDK (com.ironsource.mediationsdk).
package com.ironsource.mediationsdk.model;

public class Placement {
    private String placementName;

    public String getPlacementName() {
        return placementName;
    }
}
