/*
 * Bridge function that fetches the first argument as a NativeContentAdView via
 * BridgeBase.getArgument and returns its media view.
 */
package app.bridge;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.ArrayList;

public final class NativeContentMediaViewGetter implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        return ((NativeContentAdView) BridgeBase.getArgument(args, 0, NativeContentAdView.class)).getMediaView();
    }
}
