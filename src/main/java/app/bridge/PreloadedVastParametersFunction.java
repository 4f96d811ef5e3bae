/*
 * Casts the first argument to HyprMX PreloadedVastData and returns its parameters; the call
 * context is never read.
 */
package app.bridge;

import com.hyprmx.android.sdk.model.PreloadedVastData;

import java.util.ArrayList;

/**
 * Direct manipulation function invoking {@link PreloadedVastData#getParameters()}.
 */
public final class PreloadedVastParametersFunction implements BridgeFunction {
  @Override
  public Object invoke(
      ArrayList args, CallContext context) {
    return ((PreloadedVastData) args.get(0)).getParameters();
  }
}
