/*
 * Bridge function that returns the ad tag URI of the VAST Wrapper model passed as its first
 * argument.
 */
package app.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.Wrapper;

public final class VastWrapperUriGetter implements BridgeFunction {
  @Override
  public final Object invoke(ArrayList args, CallContext ctx) {
    return ((Wrapper) args.get(0)).getVastAdTagURI();
  }
}
