package app.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.AdData;

/**
 * Bridge function returning the URL of the AdData given as the first call argument.
 */
public final class AdUrlGetter implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        return ((AdData) args.get(0)).getURL();
    }
}
