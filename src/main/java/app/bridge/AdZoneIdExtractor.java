/*
 * Bridge function returning the zone id of the Ad passed as its first argument.
 */
package app.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.Ad;

public final class AdZoneIdExtractor implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        return ((Ad) args.get(0)).getZoneId();
    }
}
