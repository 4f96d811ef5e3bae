/*
 * Bridge function that fetches its first argument through BridgeBase.getArg as a
 * UnifiedNativeAdView and returns that view's price view.
 */
package app.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

public final class NativePriceGetter implements BridgeFunction {

    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        UnifiedNativeAdView adView = (UnifiedNativeAdView) BridgeBase.getArg(args, 0, UnifiedNativeAdView.class);
        return adView.getPriceView();
    }
}
