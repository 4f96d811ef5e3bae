// Stand-in for Amazon Publisher Services (com.amazon.aps / com.amazon.device.ads).
package com.amazon.device.ads;

import android.os.Bundle;
import java.util.List;
import java.util.Map;

public class DTBAdResponse {
    /**
     * No field is ever set here, so every getter returns null, unlike the SDK, where a response
     * carries the bid's values.
     */
    private String bidId;
    private String crid;
    private List<DTBAdSize> dTBAds;
    private Map<String, String> defaultVideoAdsRequestCustomParams;
    private String impressionUrl;
    private Bundle renderingBundle;
    private Map<String, List<String>> renderingMap;

    public String getBidId() {
        return bidId;
    }

    public String getCrid() {
        return crid;
    }

    public List<DTBAdSize> getDTBAds() {
        return dTBAds;
    }

    public Map<String, String> getDefaultVideoAdsRequestCustomParams() {
        return defaultVideoAdsRequestCustomParams;
    }

    public String getImpressionUrl() {
        return impressionUrl;
    }

    public Bundle getRenderingBundle() {
        return renderingBundle;
    }

    public Map<String, List<String>> getRenderingMap() {
        return renderingMap;
    }
}
