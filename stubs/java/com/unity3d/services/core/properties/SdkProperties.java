// Stand-in for the Unity Ads SDK (com.unity3d).
package com.unity3d.services.core.properties;

public class SdkProperties {
    /** Tells the listener that initialization finished. */
    public static void e(com.unity3d.ads.InitializationListener listener) {
    }

    /** Reports a failed initialization to listener. */
    public static void a(com.unity3d.ads.IUnityAdsInitializationListener listener,
            com.unity3d.ads.UnityAds.UnityAdsInitializationError error, String message) {
        if (listener != null) {
            listener.onInitializationFailed(error, message);
        }
    }

    /** Reports a finished initialization to listener. */
    public static void b(com.unity3d.ads.IUnityAdsInitializationListener listener, String message) {
        if (listener != null) {
            listener.onInitializationComplete();
        }
    }

    /** Reports a finished initialization to listener. */
    public static void c(com.unity3d.ads.InitializationListener listener, String message) {
        if (listener != null) {
            listener.onInitializationComplete();
        }
    }
}
