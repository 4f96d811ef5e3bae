/*
 * Bridge function that sets args[1] as the LevelPlayNativeAdListener of the LevelPlayNativeAd in
 * args[0] and returns null; a shorter list or wrong types throw instead.
 */
package app.bridge;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener;

import java.util.ArrayList;

public final class NativeAdListenerSetter implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        ((LevelPlayNativeAd) args.get(0)).setListener((LevelPlayNativeAdListener) args.get(1));
        return null;
    }
}
