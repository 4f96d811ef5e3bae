/*
 * Bridge function returning the name of the Tapjoy placement passed as its first argument.
 */
package app.bridge;

import com.tapjoy.TJPlacement;

import java.util.ArrayList;

public final class TJPlacementNameExtractor implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        return ((TJPlacement) args.get(0)).getName();
    }
}
