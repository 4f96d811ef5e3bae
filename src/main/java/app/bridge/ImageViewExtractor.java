/*
 * Returns the image view of the app-install ad view, fetched as the first argument with a type
 * check.
 */
package app.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;

public final class ImageViewExtractor implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((NativeAppInstallAdView) BridgeBase.getArgument(arrayList, 0, NativeAppInstallAdView.class)).getImageView();
    }
}
