/*
 * Returns the body view of the first argument, which is fetched through BridgeBase.getArg as a
 * NativeContentAdView instead of a direct cast of list.get(0).
 */
package app.bridge;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.ArrayList;

public final class NativeBodyViewGetter implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList list, CallContext callContext) {
        return ((NativeContentAdView) BridgeBase.getArg(list, 0, NativeContentAdView.class)).getBodyView();
    }
}
