/*
 * Bridge function that ignores its arguments and returns what FairBid.assertStarted returns.
 */
package app.bridge;

import com.fyber.FairBid;

import java.util.ArrayList;

public final class FairBidStartedChecker implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        return FairBid.assertStarted();
    }
}
