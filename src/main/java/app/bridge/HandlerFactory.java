/*
 * Bridge function whose kind picks the wrapper built around the first argument. Kind 0 wraps a
 * ThreadPoolExecutor in TrackingExecutor, kind 1 wraps a HashMap in DtbManagerMap, and any other
 * kind wraps a WeakHashMap in WeakMapBridge. Each wrapper gets the owner cast to the interface it
 * needs and the call context.
 */
package app.bridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.WeakHashMap;
import java.util.concurrent.ThreadPoolExecutor;

public final class HandlerFactory
implements BridgeFunction {
    public final int kind;
    public final BridgeBase2 owner;

    public HandlerFactory(BridgeBase2 owner, int n) {
        this.kind = n;
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext context) {
        switch (this.kind) {
            default: {
                // The owner must implement MapOwner for this branch and BridgeOwner for the
                // others, or the cast throws ClassCastException.
                return new WeakMapBridge((MapOwner)this.owner, (WeakHashMap)arrayList.get(0), context);
            }
            case 1: {
                return new DtbManagerMap((BridgeOwner)this.owner, (HashMap)arrayList.get(0), context);
            }
            // Case 0 has no body and leaves the switch to reach the TrackingExecutor return below.
            case 0: 
        }
        return new TrackingExecutor((BridgeOwner)this.owner, (ThreadPoolExecutor)arrayList.get(0), context);
    }
}
