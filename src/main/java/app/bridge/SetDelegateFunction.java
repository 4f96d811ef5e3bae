/*
 * Bridge function that installs its first argument as the global Chartboost delegate and returns
 * null.
 */
package app.bridge;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;

import java.util.ArrayList;

public final class SetDelegateFunction implements BridgeFunction {
    public SetDelegateFunction() {
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        Chartboost.setDelegate((ChartboostDelegate) arrayList.get(0));
        return null;
    }
}
