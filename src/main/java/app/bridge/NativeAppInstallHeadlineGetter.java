/*
 * Bridge function that fetches the first argument as a NativeAppInstallAdView via
 * BridgeBase.getArgument and returns its headline view.
 */
package app.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;

public final class NativeAppInstallHeadlineGetter implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        return ((NativeAppInstallAdView) BridgeBase.getArgument(args, 0, NativeAppInstallAdView.class)).getHeadlineView();
    }
}
