// Stand-in for the InMobi SDK (com.inmobi).
package com.inmobi.media.ads.network.common.model;

public class ContextData {
    private String advertisedContent;

    public String getAdvertisedContent() {
        return advertisedContent;
    }
}
