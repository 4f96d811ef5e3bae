// Stand-in for the AppLovin MAX SDK (com.applovin).
package com.applovin.mediation;

public interface MaxAdReviewListener {
    void onCreativeIdGenerated(String creativeId, MaxAd ad);
}
