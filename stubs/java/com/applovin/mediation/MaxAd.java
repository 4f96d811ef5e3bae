// Stand-in for the AppLovin MAX SDK (com.applovin).
package com.applovin.mediation;

public interface MaxAd {
    MaxAdFormat getFormat();

    String getAdUnitId();

    String getNetworkName();

    double getRevenue();

    String getRevenuePrecision();

    /** The creative's id, where the network reports one. */
    default String getCreativeId() {
        return null;
    }
}
