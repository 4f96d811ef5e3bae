/*
 * Bridge function that installs the listener given as the second argument on the banner view given
 * as the first, then returns null.
 */
package app.bridge;

import io.bidmachine.banner.BannerListener;
import io.bidmachine.banner.BannerView;

import java.util.ArrayList;

public final class BannerListenerSetter implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        ((BannerView) args.get(0)).setListener((BannerListener) args.get(1));
        return null;
    }
}
