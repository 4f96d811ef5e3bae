package app.bridge;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.ArrayList;

/**
 * Bridge function returning the reward ad type of the RewardVideoAD passed as the first argument.
 */
public final class RewardAdTypeGetter implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        return ((RewardVideoAD) args.get(0)).getRewardAdType();
    }
}
