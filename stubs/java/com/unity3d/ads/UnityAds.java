// Stand-in for the Unity Ads SDK (com.unity3d).
package com.unity3d.ads;

public final class UnityAds {
    private static IUnityAdsListener listener;
    private static final java.util.Set<IUnityAdsListener> listeners = new java.util.LinkedHashSet<>();

    private UnityAds() {
    }

    /** The version of the SDK the stand-in stands for. */
    public static String getVersion() {
        // Always the same fixed string here, while Unity Ads gives the version of the SDK in use.
        return "3.7.5";
    }

    public static void setListener(IUnityAdsListener adsListener) {
        listener = adsListener;
    }

    public static IUnityAdsListener getListener() {
        return listener;
    }

    /**
     * Listeners are only stored here and never called, unlike Unity Ads, which sends them ad
     * events.
     */
    public static void addListener(IUnityAdsListener adsListener) {
        listeners.add(adsListener);
    }

    public static void removeListener(IUnityAdsListener adsListener) {
        listeners.remove(adsListener);
    }

    public enum UnityAdsInitializationError {
        INTERNAL_ERROR,
        INVALID_ARGUMENT,
        AD_BLOCKER_DETECTED
    }

    public enum UnityAdsLoadError {
        INITIALIZE_FAILED,
        INTERNAL_ERROR,
        INVALID_ARGUMENT,
        NO_FILL,
        TIMEOUT
    }

    public enum UnityAdsShowError {
        NOT_INITIALIZED,
        NOT_READY,
        VIDEO_PLAYER_ERROR,
        INVALID_ARGUMENT,
        NO_CONNECTION,
        ALREADY_SHOWING,
        INTERNAL_ERROR,
        TIMEOUT
    }

    /** Reports a failed show of the placement to listener. */
    public static void a(IUnityAdsShowListener listener, String placementId, Throwable error) {
        if (listener != null) {
            listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.INTERNAL_ERROR,
                    error != null ? String.valueOf(error.getMessage()) : "");
        }
    }

    /** Reports a failed load of the placement to listener. */
    public static void c(IUnityAdsLoadListener listener, String placementId, Throwable error) {
        if (listener != null) {
            listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INTERNAL_ERROR,
                    error != null ? String.valueOf(error.getMessage()) : "");
        }
    }
}
