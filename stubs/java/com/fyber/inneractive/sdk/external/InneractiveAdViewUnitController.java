// Stand-in for Fyber Marketplace, formerly Inneractive (com.fyber.inneractive.sdk).
package com.fyber.inneractive.sdk.external;

public class InneractiveAdViewUnitController {
    private InneractiveAdSpot adSpot;

    public InneractiveAdSpot getAdSpot() {
        return adSpot;
    }
}
