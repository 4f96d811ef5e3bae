package app.bridge;

import com.chartboost.sdk.ChartboostDelegate;

import java.util.ArrayList;

/**
 * Each call builds a new wrapper around the delegate in argument 0; nothing is cached.
 */
public final class ChartboostDelegateWrapper implements BridgeFunction
{
    @Override
    public final Object invoke(final ArrayList list, final CallContext callContext) {
        return new ChartboostDelegateWrapper2((ChartboostDelegate)list.get(0));
    }
}
