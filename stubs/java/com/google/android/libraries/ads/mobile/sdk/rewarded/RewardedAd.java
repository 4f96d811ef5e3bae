// Stand-in for the Google Mobile Ads next-generation SDK (com.google.android.libraries.ads.mobile.sdk).
package com.google.android.libraries.ads.mobile.sdk.rewarded;

import android.os.Bundle;
import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;

/**
 * Nothing assigns these fields, so both getters return null.
 */
public class RewardedAd {
    private Bundle adMetadata;
    private ResponseInfo responseInfo;

    public Bundle getAdMetadata() {
        return adMetadata;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
