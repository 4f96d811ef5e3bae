// Stand-in for Google Mobile Ads (com.google.android.gms.ads).
package com.google.android.gms.ads.formats;

import android.view.View;

/**
 * Lacks the SDK's setters, so getters return null.
 */
public class NativeContentAdView {
    private View bodyView;
    private View callToActionView;
    private View imageView;
    private View mediaView;

    public View getBodyView() {
        return bodyView;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public View getImageView() {
        return imageView;
    }

    public View getMediaView() {
        return mediaView;
    }
}
