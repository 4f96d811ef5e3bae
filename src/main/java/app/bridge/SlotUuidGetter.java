package app.bridge;

import com.amazon.aps.ads.ApsAd;

import java.util.ArrayList;

/**
 * Bridge function returning the slot UUID of the ApsAd given as the first argument.
 */
public final class SlotUuidGetter implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        return ((ApsAd) args.get(0)).getSlotUuid();
    }
}
