// Stand-in for Amazon Publisher Services (com.amazon.aps / com.amazon.device.ads).
package com.amazon.aps.ads;

import android.view.View;

public class ApsAd {
    /**
     * No field is ever set here, so every getter returns null, unlike the SDK, whose ads carry the
     * data of a bid.
     */
    private Object adLoader;
    private View adView;
    private Object apsAdFormat;
    private Object apsAdRequest;
    private String bidInfo;
    private String pricePoint;
    private String slotUuid;

    public Object getAdLoader() {
        return adLoader;
    }

    public View getAdView() {
        return adView;
    }

    public Object getApsAdFormat() {
        return apsAdFormat;
    }

    public Object getApsAdRequest() {
        return apsAdRequest;
    }

    public String getBidInfo() {
        return bidInfo;
    }

    public String getPricePoint() {
        return pricePoint;
    }

    public String getSlotUuid() {
        return slotUuid;
    }
}
