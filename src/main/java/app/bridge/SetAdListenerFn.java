/*
 * Bridge function that attaches the VideoAdListener in args[1] to the VideoAd in args[0], and
 * returns null.
 */
package app.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.VideoAd;
import net.pubnative.lite.sdk.vpaid.VideoAdListener;

public final class SetAdListenerFn implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        VideoAd vd = (VideoAd) args.get(0);
        VideoAdListener listener = (VideoAdListener) args.get(1);
        vd.setAdListener(listener);
        return null;
    }
}
