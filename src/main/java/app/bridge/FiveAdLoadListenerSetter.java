/*
 * Sets the second argument as the load listener of the FiveAdInterface in the first argument, then
 * returns null because the setter yields no value.
 */
package app.bridge;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdLoadListener;

import java.util.ArrayList;

public final class FiveAdLoadListenerSetter
implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext context) {
        ((FiveAdInterface)arrayList.get(0)).setLoadListener((FiveAdLoadListener)arrayList.get(1));
        return null;
    }
}
