/*
 * Bridge function that returns the price point of the APS ad passed as the first argument.
 */
package app.bridge;

import com.amazon.aps.ads.ApsAd;

import java.util.ArrayList;

public final class PricePointFetcher implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        return ((ApsAd) args.get(0)).getPricePoint();
    }
}
