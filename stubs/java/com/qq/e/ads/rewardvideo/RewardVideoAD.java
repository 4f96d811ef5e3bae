// Stand-in for the Tencent GDT ads SDK (com.qq.e).
package com.qq.e.ads.rewardvideo;

import java.util.Map;

public class RewardVideoAD {
    private Map<String, String> exts;
    private int rewardAdType;

    public Map<String, String> getExts() {
        return exts;
    }

    public int getRewardAdType() {
        return rewardAdType;
    }
}
