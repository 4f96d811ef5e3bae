// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk).
package com.bytedance.sdk.openadsdk.api.reward;

public class PAGRewardItem {
    private int rewardAmount;

    public int getRewardAmount() {
        return rewardAmount;
    }
}
