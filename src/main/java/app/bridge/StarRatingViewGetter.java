/*
 * Bridge function that fetches a NativeAppInstallAdView as the first argument through
 * BridgeBase.getArgument and returns its star rating view.
 */
package app.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;

public final class StarRatingViewGetter implements BridgeFunction {
    public StarRatingViewGetter() {
        super();
    }

    @Override
    public final Object invoke(ArrayList args, CallContext operationContext) {
        return ((NativeAppInstallAdView) BridgeBase.getArgument(args, 0, NativeAppInstallAdView.class)).getStarRatingView();
    }
}
