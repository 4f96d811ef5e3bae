/*
 * Bridge function that returns the data model of the AdContainer passed as the first argument.
 */
package app.bridge;

import com.inmobi.ads.AdContainer;

import java.util.ArrayList;

public final class AdContainerDataModelFunction implements BridgeFunction {
    @Override
    public Object invoke(ArrayList args, CallContext context) {
        AdContainer container = (AdContainer) args.get(0);
        return container.getDataModel();
    }
}
