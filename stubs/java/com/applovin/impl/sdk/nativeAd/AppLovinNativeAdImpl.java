// Stand-in for the AppLovin MAX SDK (com.applovin).
package com.applovin.impl.sdk.nativeAd;

import android.net.Uri;

/**
 * Both image URIs stay null; nothing sets them.
 */
public class AppLovinNativeAdImpl {
    private Uri iconUri;
    private Uri mainImageUri;
    private AppLovinNativeAdEventListener eventListener;

    public Uri getIconUri() {
        return iconUri;
    }

    public Uri getMainImageUri() {
        return mainImageUri;
    }

    public void setEventListener(AppLovinNativeAdEventListener eventListener) {
        this.eventListener = eventListener;
    }
}
