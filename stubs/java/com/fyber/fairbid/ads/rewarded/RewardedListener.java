// Stand-in for Fyber FairBid (com.fyber.fairbid).
package com.fyber.fairbid.ads.rewarded;

public interface RewardedListener {
}
