/*
 * Returns the asset named by argument 1 from the Pubnative Ad passed as argument 0.
 */
package app.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.Ad;

public final class PubnativeAssetFunction implements BridgeFunction {
  @Override
  public final Object invoke(ArrayList args, CallContext context) {
    Ad ad = (Ad) args.get(0);
    String key = (String) args.get(1);
    return ad.getAsset(key);
  }
}
