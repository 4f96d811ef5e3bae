/*
 * Returns the ad unit of the AdPayload passed as the first argument.
 */
package app.bridge;

import com.vungle.ads.internal.model.AdPayload;

import java.util.ArrayList;

public final class AdUnitReader implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((AdPayload) arrayList.get(0)).adUnit();
    }
}
