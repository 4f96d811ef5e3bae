/*
 * Bridge function that reads the reward amount from the PAGRewardItem in the first argument and
 * returns it boxed, since invoke returns Object.
 */
package app.bridge;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;

import java.util.ArrayList;

public final class RewardAmountFunction implements BridgeFunction {
    @Override
    public Object invoke(ArrayList args, CallContext context) {
        PAGRewardItem rewardItem = (PAGRewardItem) args.get(0);
        return rewardItem.getRewardAmount();
    }
}
