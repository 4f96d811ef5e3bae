// Stand-in for the Smaato SDK (com.smaato.sdk).
package com.smaato.sdk.core.mvvm.model;

import java.util.List;

public class AdResponse {
    private List<String> clickTrackingUrls;
    private String clickUrl;
    private String imageUrl;
    private List<String> impressionTrackingUrls;
    private String richMediaContent;
    private Object vastObject;

    public List<String> getClickTrackingUrls() {
        return clickTrackingUrls;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<String> getImpressionTrackingUrls() {
        return impressionTrackingUrls;
    }

    public String getRichMediaContent() {
        return richMediaContent;
    }

    public Object getVastObject() {
        return vastObject;
    }
}
