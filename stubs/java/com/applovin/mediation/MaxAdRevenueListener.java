// Stand-in for the AppLovin MAX SDK (com.applovin).
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
