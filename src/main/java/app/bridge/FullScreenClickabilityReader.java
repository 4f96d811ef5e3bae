/*
 * Bridge function that casts its first argument to an Ad and returns that ad's full-screen
 * clickability value.
 */
package app.bridge;

import com.smaato.sdk.ng.models.Ad;

import java.util.ArrayList;

public final class FullScreenClickabilityReader implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        return ((Ad) args.get(0)).getFullScreenClickability();
    }
}
