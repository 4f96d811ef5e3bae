// Stand-in for the IronSource mediation SDK (com.ironsource.mediationsdk).
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdData {
    private String serverData;

    public String getServerData() {
        return serverData;
    }
}
