// Stand-in for the Google Mobile Ads next-generation SDK (com.google.android.libraries.ads.mobile.sdk).
package com.google.android.libraries.ads.mobile.sdk.common;

public class AdSourceResponseInfo {
    private String name;

    public String getName() {
        return name;
    }
}
