// Stand-in for Fyber FairBid (com.fyber.fairbid).
package com.fyber.fairbid.ads;

import com.fyber.fairbid.ads.rewarded.RewardedListener;

/**
 * Only stores the listener; nothing calls it.
 */
public final class Rewarded {
    private static RewardedListener rewardedListener;

    public static void setRewardedListener(RewardedListener rewardedListener) {
        Rewarded.rewardedListener = rewardedListener;
    }
}
