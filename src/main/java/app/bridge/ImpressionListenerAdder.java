/*
 * Bridge function that registers the first argument as an impression data listener through the
 * static IronSource API, then returns null.
 */
package app.bridge;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

import java.util.ArrayList;

public final class ImpressionListenerAdder implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        IronSource.addImpressionDataListener((ImpressionDataListener) args.get(0));
        return null;
    }
}
