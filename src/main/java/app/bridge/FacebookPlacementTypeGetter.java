/*
 * Bridge function that returns the placement type of the AdAdapter passed as the first argument.
 */
package app.bridge;

import com.facebook.ads.internal.adapters.AdAdapter;

import java.util.ArrayList;

public final class FacebookPlacementTypeGetter implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        return ((AdAdapter) args.get(0)).getPlacementType();
    }
}
