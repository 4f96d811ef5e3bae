// Stand-in for Google Mobile Ads (com.google.android.gms.ads).
package com.google.android.gms.ads.formats;

import android.view.View;

/**
 * Lacks the SDK's view setters, so every getter returns null.
 */
public class UnifiedNativeAdView {
    private View advertiserView;
    private View headlineView;
    private View iconView;
    private View priceView;
    private View storeView;

    public View getAdvertiserView() {
        return advertiserView;
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public View getIconView() {
        return iconView;
    }

    public View getPriceView() {
        return priceView;
    }

    public View getStoreView() {
        return storeView;
    }
}
