// Stand-in for Fyber FairBid (com.fyber.fairbid).
package com.fyber.fairbid.mediation;

public class MediationManager {
    private Object placementsHandler;

    public Object getPlacementsHandler() {
        return placementsHandler;
    }
}
