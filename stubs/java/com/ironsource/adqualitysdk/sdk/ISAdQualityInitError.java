// Stand-in for the ironSource Ad Quality SDK (com.ironsource.adqualitysdk).
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityInitError {
    AD_QUALITY_ALREADY_INITIALIZED,
    EXCEPTION_ON_INIT,
    AD_NETWORK_VERSION_NOT_SUPPORTED_YET,
    AD_NETWORK_SDK_REQUIRES_NEWER_AD_QUALITY_SDK,
    NO_NETWORK_CONNECTION,
    CONFIG_LOAD_TIMEOUT,
    CONNECTOR_LOAD_TIMEOUT
}
