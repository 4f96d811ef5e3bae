package app.bridge;

import com.chartboost.sdk.Chartboost;

import java.util.ArrayList;

/**
 * Direct manipulation function invoking {@link Chartboost#getDelegate()} and returning a boolean of
 * whether the object is a {@link ChartboostDelegateWrapper2}.
 */
public final class ChartboostDelegateCheck implements BridgeFunction {
  @Override
  public Object invoke(
      ArrayList args, CallContext context) {
    return (Object) Chartboost.getDelegate() instanceof ChartboostDelegateWrapper2;
  }
}
