/*
 * Bridge function returning the placement name from its first argument, or null when that argument
 * is null instead of throwing.
 */
package app.bridge;

import com.ironsource.mediationsdk.model.Placement;

import java.util.ArrayList;

public final class PlacementNameExtractor implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        Placement placement = (Placement) args.get(0);
        if (placement != null) {
            return placement.getPlacementName();
        } else {
            return null;
        }
    }
}
