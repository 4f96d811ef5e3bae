/*
 * Bridge function that fetches its first argument through BridgeBase.getArg as a
 * NativeContentAdView and returns that view's image view.
 */
package app.bridge;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.ArrayList;

public final class NativeImageGetter implements BridgeFunction {

    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        NativeContentAdView adView = (NativeContentAdView) BridgeBase.getArg(args, 0, NativeContentAdView.class);
        return adView.getImageView();
    }
}
