// Stand-in for Unity LevelPlay mediation (com.unity3d.mediation).
package com.unity3d.mediation.impression;

import org.json.JSONObject;

public class LevelPlayImpressionData {
    private JSONObject allData;

    public JSONObject getAllData() {
        return allData;
    }
}
