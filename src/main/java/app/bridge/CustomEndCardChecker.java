/*
 * Bridge function that casts its first argument to the imported Ad model and returns whether its
 * custom end card is enabled.
 */
package app.bridge;

import com.smaato.sdk.ng.models.Ad;

import java.util.ArrayList;

public final class CustomEndCardChecker implements BridgeFunction {
  @Override
  public final Object invoke(ArrayList args, CallContext ctx) {
    return ((Ad) args.get(0)).isCustomEndCardEnabled();
  }
}
