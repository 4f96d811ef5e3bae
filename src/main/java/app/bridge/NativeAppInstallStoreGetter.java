/*
 * Returns the store view of the NativeAppInstallAdView passed first, which is fetched through
 * BridgeBase.getArgument with the class it is expected to have.
 */
package app.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;

public final class NativeAppInstallStoreGetter implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        Class viewClass = NativeAppInstallAdView.class;
        NativeAppInstallAdView view = (NativeAppInstallAdView) BridgeBase.getArgument(args, 0, viewClass);
        return view.getStoreView();
    }
}
