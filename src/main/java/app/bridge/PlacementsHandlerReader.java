/*
 * Casts the first argument to MediationManager and returns its placements handler; the context
 * argument is unused.
 */
package app.bridge;

import com.fyber.fairbid.mediation.MediationManager;

import java.util.ArrayList;

public final class PlacementsHandlerReader implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        MediationManager readValue = (MediationManager) args.get(0);
        return readValue.getPlacementsHandler();
    }
}
