/*
 * Bridge function that ignores its arguments and returns the delegate currently registered on the
 * Chartboost SDK.
 */
package app.bridge;

import com.chartboost.sdk.Chartboost;

import java.util.ArrayList;

public final class ChartboostDelegateFunction implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return Chartboost.getDelegate();
    }
}
