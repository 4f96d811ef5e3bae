/*
 * Bridge function that casts its first argument to a native ad view and returns the view that ad
 * view holds as its advertiser view.
 */
package app.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

public final class AdvertiserViewExtractor implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList it, CallContext context) {
        return ((UnifiedNativeAdView) BridgeBase.getArg(it, 0, UnifiedNativeAdView.class)).getAdvertiserView();
    }
}
