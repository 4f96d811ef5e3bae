// Stand-in for the AdColony SDK (com.adcolony.sdk).
package com.adcolony.sdk;

public interface AdColonyRewardListener {
    void onReward(AdColonyReward reward);
}
