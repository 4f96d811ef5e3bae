/*
 * Script-callable function that sets a rewarded ad's listener: the first argument is the ad, the
 * second the listener, and it returns null.
 */
package app.bridge;

import com.ogury.ad.OguryRewardedAd;
import com.ogury.ad.OguryRewardedAdListener;

import java.util.ArrayList;

public final class OguryCallbackBinder implements BridgeFunction {
  @Override
  public final Object invoke(ArrayList args, CallContext ctx) {
    ((OguryRewardedAd) args.get(0)).setListener((OguryRewardedAdListener) args.get(1));
    return null;
  }
}
