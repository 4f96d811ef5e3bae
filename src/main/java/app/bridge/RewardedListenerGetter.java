/*
 * Bridge function that returns the listener of the RewardedVideoAd in argument slot 0, fetched
 * with its expected class.
 */
package app.bridge;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.ArrayList;

public final class RewardedListenerGetter
implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext context) {
        return ((RewardedVideoAd)BridgeBase.getArgument(arrayList, 0, RewardedVideoAd.class)).getRewardedVideoAdListener();
    }
}
