/*
 * Bridge function that attaches the FiveAdListener in the second argument to the FiveAdInterface
 * in the first, then returns null.
 */
package app.bridge;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdListener;

import java.util.ArrayList;

public final class FiveAdListenerFunction implements BridgeFunction {
    @Override
    public Object invoke(ArrayList args, CallContext context) {
        FiveAdInterface ad = (FiveAdInterface) args.get(0);
        FiveAdListener listener = (FiveAdListener) args.get(1);
        ad.setListener(listener);
        return null;
    }
}
