/*
 * Bridge function that returns the call-to-action view of the native app-install ad view in
 * argument slot zero. It fetches that view through BridgeBase.getArg, passing the expected class.
 */
package app.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;

public final class CallToActionFunction implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((NativeAppInstallAdView) BridgeBase.getArg(arrayList, 0, NativeAppInstallAdView.class)).getCallToActionView();
    }
}
