/*
 * Bridge function that returns the uri field of the VAST beacon passed as its first argument; any
 * other argument type fails the cast.
 */
package app.bridge;

import com.smaato.sdk.video.vast.model.VastBeacon;

import java.util.ArrayList;

public final class BeaconUriExtractor implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList it, CallContext context) {
        return ((VastBeacon) it.get(0)).uri;
    }
}
