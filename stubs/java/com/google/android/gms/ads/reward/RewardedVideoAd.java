// Stand-in for Google Mobile Ads (com.google.android.gms.ads).
package com.google.android.gms.ads.reward;

import android.os.Bundle;

public interface RewardedVideoAd {
    Bundle getAdMetadata();

    RewardedVideoAdListener getRewardedVideoAdListener();
}
