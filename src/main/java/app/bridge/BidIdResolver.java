/*
 * Bridge function that returns the bid id of the DTBAdResponse passed as the first call argument.
 */
package app.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

public final class BidIdResolver implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList list, CallContext context) {
        return ((DTBAdResponse) list.get(0)).getBidId();
    }
}
