/*
 * Bridge function that casts its first argument to an InneractiveAdSpot and returns the unit
 * controller selected on that spot.
 */
package app.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.ArrayList;

public final class SelectedUnitControllerGetter implements BridgeFunction {
    public SelectedUnitControllerGetter() {
        super();
    }

    @Override
    public final Object invoke(ArrayList args, CallContext operationContext) {
        return ((InneractiveAdSpot) args.get(0)).getSelectedUnitController();
    }
}
