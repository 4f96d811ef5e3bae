/*
 * Bridge function that returns the reference id of the Vungle placement passed as the first
 * argument.
 */
package app.bridge;

import com.vungle.ads.internal.model.Placement;

import java.util.ArrayList;

public final class ReferenceIdFetcher implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        return ((Placement) args.get(0)).getReferenceId();
    }
}
