/*
 * Bridge function that returns the seller id from the BidMachine request extension passed as the
 * first argument.
 */
package app.bridge;

import io.bidmachine.protobuf.RequestExtension;

import java.util.ArrayList;

public final class SellerIdFetcher implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        return ((RequestExtension) args.get(0)).getSellerId();
    }
}
