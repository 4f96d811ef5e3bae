// Stand-in for Google Mobile Ads (com.google.android.gms.ads).
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationAdLoadCallback {
    Object onSuccess(Object mediationAd);

    void onFailure(AdError adError);
}
