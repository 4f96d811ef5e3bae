package app.bridge;

import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;

import java.util.ArrayList;

/**
 * Direct manipulation function invoking {@link RewardedAd#getResponseInfo()} and returning the
 * response info object.
 */
public final class RewardedResponseInfoFunction implements BridgeFunction {
  @Override
  public Object invoke(
      ArrayList args, CallContext context) {
    return ((RewardedAd) BridgeBase.getArg(args, 0, RewardedAd.class)).getResponseInfo();
  }
}
