// Stand-in for the ironSource Ad Quality SDK (com.ironsource.adqualitysdk).
package com.ironsource.adqualitysdk.sdk;

public final class IronSourceAdQuality {
    private IronSourceAdQuality() {
    }

    /** The version of the SDK the stand-in stands for. */
    public static String getSDKVersion() {
        return "7.22.0";
    }
}
