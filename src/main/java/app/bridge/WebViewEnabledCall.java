/*
 * Bridge function that ignores its arguments and returns Chartboost.isWebViewEnabled() as a boxed
 * Boolean.
 */
package app.bridge;

import com.chartboost.sdk.Chartboost;

import java.util.ArrayList;

public final class WebViewEnabledCall implements BridgeFunction {
  @Override
  public final Object invoke(ArrayList args, CallContext context) {
    return Chartboost.isWebViewEnabled();
  }
}
