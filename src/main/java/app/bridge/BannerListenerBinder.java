/*
 * Attaches an interaction listener to a banner ad. The args list must hold the PAGBannerAd at
 * index 0 and its PAGBannerAdInteractionListener at index 1; the call returns null.
 */
package app.bridge;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener;

import java.util.ArrayList;

public final class BannerListenerBinder implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        PAGBannerAd bannerAd = (PAGBannerAd) args.get(0);
        PAGBannerAdInteractionListener listener = (PAGBannerAdInteractionListener) args.get(1);

        bannerAd.setAdInteractionListener(listener);
        return null;
    }
}
