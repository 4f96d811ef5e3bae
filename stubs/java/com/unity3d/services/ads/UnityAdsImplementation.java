// Stand-in for the Unity Ads SDK (com.unity3d).
package com.unity3d.services.ads;

public class UnityAdsImplementation {
    /** Tells the load listener that loading started. */
    public static void a(com.unity3d.ads.core.domain.InternalLoadListener listener) {
    }

    /** Reports the placement as loaded to listener. */
    public static void b(com.unity3d.ads.IUnityAdsLoadListener listener, String placementId) {
        if (listener != null) {
            listener.onUnityAdsAdLoaded(placementId);
        }
    }
}
