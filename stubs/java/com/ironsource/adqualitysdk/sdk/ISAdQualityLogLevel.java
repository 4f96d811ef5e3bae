// Stand-in for the ironSource Ad Quality SDK (com.ironsource.adqualitysdk).
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityLogLevel {
    NONE,
    ERROR,
    WARNING,
    INFO,
    DEBUG,
    VERBOSE;

    /** Whether a message of that level is printed at this log level. */
    public boolean shouldPrintLog(ISAdQualityLogLevel messageLevel) {
        return this != NONE && messageLevel != NONE && messageLevel.ordinal() <= ordinal();
    }
}
