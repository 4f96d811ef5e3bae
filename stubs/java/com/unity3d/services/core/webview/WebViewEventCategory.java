// Stand-in for the Unity Ads SDK (com.unity3d).
package com.unity3d.services.core.webview;

public enum WebViewEventCategory {
    ADUNIT,
    BROADCAST,
    CACHE,
    CONNECTIVITY,
    LIFECYCLE,
    REQUEST,
    RESOLVE,
    STORAGE,
    VIDEOPLAYER
}
