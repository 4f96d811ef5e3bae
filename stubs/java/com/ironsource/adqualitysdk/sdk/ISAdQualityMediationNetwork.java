// Stand-in for the ironSource Ad Quality SDK (com.ironsource.adqualitysdk).
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityMediationNetwork {
    UNKNOWN,
    LEVEL_PLAY,
    ADMOB,
    MAX,
    DT_FAIR_BID,
    HELIUM,
    UNITY,
    SELF_MEDIATED,
    OTHER
}
