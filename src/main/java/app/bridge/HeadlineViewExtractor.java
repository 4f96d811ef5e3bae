/*
 * Returns the headline view of the native ad view, fetched as the first argument through
 * getArgument with the expected type.
 */
package app.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

public final class HeadlineViewExtractor implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((UnifiedNativeAdView) BridgeBase.getArgument(arrayList, 0, UnifiedNativeAdView.class)).getHeadlineView();
    }
}
