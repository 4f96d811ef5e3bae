/*
 * Bridge function that casts its first argument to an adcom Ad and returns that ad's id.
 */
package app.bridge;

import com.explorestack.protobuf.adcom.Ad;

import java.util.ArrayList;

public final class AdIdGetter implements BridgeFunction {
    @Override
    public Object invoke(ArrayList args, CallContext ctx) {
        return ((Ad) args.get(0)).getId();
    }
}
