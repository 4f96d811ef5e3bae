// Stand-in for the HyprMX SDK (com.hyprmx.android.sdk).
package com.hyprmx.android.sdk.api.data;

public class OfferCacheEntity {
    public String clickThroughUrl;
}
