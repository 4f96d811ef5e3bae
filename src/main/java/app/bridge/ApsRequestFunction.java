/*
 * Bridge function that reads an ApsAd from the first argument and returns that ad's request
 * object.
 */
package app.bridge;

import com.amazon.aps.ads.ApsAd;

import java.util.ArrayList;

public final class ApsRequestFunction implements BridgeFunction {
  @Override
  public final Object invoke(ArrayList args, CallContext context) {
    ApsAd ad = (ApsAd) args.get(0);
    return ad.getApsAdRequest();
  }
}
