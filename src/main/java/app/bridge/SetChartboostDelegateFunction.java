package app.bridge;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;

import java.util.ArrayList;

/**
 * Direct manipulation function reading Chartboost.getDelegate() and replacing it with a wrapping
 * delegate.
 */
public final class SetChartboostDelegateFunction implements BridgeFunction {
  @Override
  public Object invoke(
      ArrayList args, CallContext context) {
    ChartboostDelegate delegate = (ChartboostDelegate) (Object) Chartboost.getDelegate();
    Chartboost.setDelegate(new ChartboostDelegateWrapper2(delegate));
    return null;
  }
}
