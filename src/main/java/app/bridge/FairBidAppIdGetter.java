/*
 * Bridge function returning the appId field of the FairBid.AdsConfig given as first argument.
 */
package app.bridge;

import com.fyber.FairBid;

import java.util.ArrayList;

public final class FairBidAppIdGetter implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        return ((FairBid.AdsConfig) args.get(0)).appId;
    }
}
