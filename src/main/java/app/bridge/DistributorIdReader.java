/*
 * Returns the distributor id from the dependency holder given as the first argument.
 */
package app.bridge;

import com.hyprmx.android.sdk.core.DependencyHolder;

import java.util.ArrayList;

public final class DistributorIdReader implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((DependencyHolder) arrayList.get(0)).getDistributorId();
    }
}
