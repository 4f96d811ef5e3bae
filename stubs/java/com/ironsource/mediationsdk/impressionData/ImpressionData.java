// Stand-in for the IronSource mediation SDK (com.ironsource.mediationsdk).
package com.ironsource.mediationsdk.impressionData;

import org.json.JSONObject;

public class ImpressionData {
    private JSONObject allData;

    public JSONObject getAllData() {
        return allData;
    }
}
