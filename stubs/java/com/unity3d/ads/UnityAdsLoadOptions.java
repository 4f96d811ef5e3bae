// Stand-in for the Unity Ads SDK (com.unity3d).
package com.unity3d.ads;

import org.json.JSONObject;

public class UnityAdsLoadOptions {
    private JSONObject data;

    public JSONObject getData() {
        return data;
    }
}
