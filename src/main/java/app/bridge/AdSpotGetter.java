/*
 * Bridge function that casts its first argument to the ad view unit controller and returns that
 * controller's ad spot; ctx is unused.
 */
package app.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;

import java.util.ArrayList;

public final class AdSpotGetter implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        return ((InneractiveAdViewUnitController) args.get(0)).getAdSpot();
    }
}
