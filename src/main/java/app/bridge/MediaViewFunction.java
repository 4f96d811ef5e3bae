/*
 * Returns the media view of the native app-install ad view taken as argument 0 through
 * BridgeBase.getArgument with its expected class.
 */
package app.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;

public final class MediaViewFunction implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        return ((NativeAppInstallAdView) BridgeBase.getArgument(args, 0, NativeAppInstallAdView.class)).getMediaView();
    }
}
