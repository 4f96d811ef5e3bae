// Stand-in for the Unity Ads SDK (com.unity3d).
package com.unity3d.ads.core.data.datasource;

public class AndroidAppSetIdDataSource {
    /** Internal step of the SDK that takes the call and changes nothing here. */
    public static void a(com.unity3d.ads.adplayer.a_2 continuation, Object appSetIdInfo) {
    }
}
