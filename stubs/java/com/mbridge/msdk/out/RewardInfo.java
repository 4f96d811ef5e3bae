// Stand-in for the Mintegral SDK (com.mbridge.msdk).
package com.mbridge.msdk.out;

public class RewardInfo {
    private String rewardAmount;
    private String rewardName;
    private boolean completeView;

    public String getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }

    public boolean isCompleteView() {
        return completeView;
    }
}
