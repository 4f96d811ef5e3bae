/*
 * Serialises the SAAd passed as the first argument through writeToJson; the call context is
 * unused.
 */
package app.bridge;

import java.util.ArrayList;

import tv.superawesome.lib.samodelspace.saad.SAAd;

public final class AdJsonWriter implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        return ((SAAd)args.get(0)).writeToJson();
    }
}
