// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk).
package com.bytedance.sdk.openadsdk.api.banner;

/**
 * Keeps only the given interaction listener.
 */
public class PAGBannerAd {
    private PAGBannerAdInteractionListener adInteractionListener;

    public void setAdInteractionListener(PAGBannerAdInteractionListener adInteractionListener) {
        this.adInteractionListener = adInteractionListener;
    }
}
