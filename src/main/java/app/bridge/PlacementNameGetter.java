/*
 * Bridge function that casts its first argument to a Placement and returns the placement's name.
 */
package app.bridge;

import com.fyber.fairbid.sdk.placements.Placement;

import java.util.ArrayList;

public final class PlacementNameGetter implements BridgeFunction {
    public PlacementNameGetter() {
        super();
    }

    @Override
    public final Object invoke(ArrayList args, CallContext operationContext) {
        return ((Placement) args.get(0)).getName();
    }
}
