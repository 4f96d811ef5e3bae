package app.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

/**
 * Bridge function returning the icon view of the native ad view in the first argument, fetched
 * through BridgeBase.getArg with the expected class.
 */
public final class NativeIconViewGetter implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        return ((UnifiedNativeAdView) BridgeBase.getArg(args, 0, UnifiedNativeAdView.class)).getIconView();
    }
}
