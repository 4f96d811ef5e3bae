/*
 * Bridge function that casts its first argument to an ApsAd and returns the ad's view from
 * getAdView().
 */
package app.bridge;

import com.amazon.aps.ads.ApsAd;

import java.util.ArrayList;

public final class ApsAdViewGetter implements BridgeFunction {
    public ApsAdViewGetter() {
        super();
    }

    @Override
    public final Object invoke(ArrayList args, CallContext operationContext) {
        return ((ApsAd) args.get(0)).getAdView();
    }
}
