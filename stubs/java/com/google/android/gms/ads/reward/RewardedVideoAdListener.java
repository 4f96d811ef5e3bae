// Stand-in for Google Mobile Ads (com.google.android.gms.ads).
package com.google.android.gms.ads.reward;

public interface RewardedVideoAdListener {
}
