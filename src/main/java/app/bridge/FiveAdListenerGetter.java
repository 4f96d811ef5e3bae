/*
 * Bridge function that returns the listener held by the FiveAdInterface in the first argument.
 */
package app.bridge;

import com.five_corp.ad.FiveAdInterface;

import java.util.ArrayList;

public final class FiveAdListenerGetter
implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext context) {
        return ((FiveAdInterface)arrayList.get(0)).getListener();
    }
}
