// Stand-in for the Chartboost SDK (com.chartboost.sdk).
package com.chartboost.sdk.Model;

public final class CBError {
    public enum CBImpressionError {
        INTERNAL,
        NO_AD_FOUND
    }

    public enum CBClickError {
        INTERNAL
    }
}
