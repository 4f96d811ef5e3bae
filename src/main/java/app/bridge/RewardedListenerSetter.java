/*
 * Bridge function that registers the first argument as the static rewarded-ad listener. It returns
 * null because there is no result to pass back.
 */
package app.bridge;

import com.fyber.fairbid.ads.Rewarded;
import com.fyber.fairbid.ads.rewarded.RewardedListener;

import java.util.ArrayList;

public final class RewardedListenerSetter implements BridgeFunction {
   @Override
   public final Object invoke(ArrayList args, CallContext context) {
      Rewarded.setRewardedListener((RewardedListener)args.get(0));
      return null;
   }
}
