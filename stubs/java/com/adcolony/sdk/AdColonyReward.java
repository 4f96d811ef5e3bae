// Stand-in for the AdColony SDK (com.adcolony.sdk).
package com.adcolony.sdk;

public class AdColonyReward {
    private final int amount;
    private final boolean success;

    public AdColonyReward(int amount, boolean success) {
        this.amount = amount;
        this.success = success;
    }

    public boolean success() {
        return success;
    }

    public int getRewardAmount() {
        return amount;
    }
}
