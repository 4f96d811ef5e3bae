/*
 * Wraps a ChartboostDelegate so it can be passed as a DataProvider, whose provide() hands back the
 * wrapped delegate unchanged.
 */
package app.bridge;

import com.chartboost.sdk.ChartboostDelegate;

public final class ChartboostDelegateWrapper2 extends ChartboostDelegate implements DataProvider {
    public final ChartboostDelegate delegate;

    public ChartboostDelegateWrapper2(ChartboostDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object provide() {
        return this.delegate;
    }
}
