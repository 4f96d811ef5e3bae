/*
 * Returns the store view of the UnifiedNativeAdView passed first, which is fetched through
 * BridgeBase.getArgument with the expected class.
 */
package app.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

public final class UnifiedNativeStoreGetter implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        Class viewClass = UnifiedNativeAdView.class;
        UnifiedNativeAdView view = (UnifiedNativeAdView) BridgeBase.getArgument(args, 0, viewClass);
        return view.getStoreView();
    }
}
