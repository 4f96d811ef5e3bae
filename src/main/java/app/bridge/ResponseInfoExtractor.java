/*
 * Bridge function that returns the response info of the RewardedInterstitialAd read from argument
 * 0 through BridgeBase.getArg with its expected class.
 */
package app.bridge;

import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd;

import java.util.ArrayList;

public final class ResponseInfoExtractor implements BridgeFunction {
   @Override
   public Object invoke(ArrayList list, CallContext context) {
      return ((RewardedInterstitialAd)BridgeBase.getArg(list, 0, RewardedInterstitialAd.class)).getResponseInfo();
   }
}
