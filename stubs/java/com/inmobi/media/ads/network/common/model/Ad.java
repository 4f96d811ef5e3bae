// Stand-in for the InMobi SDK (com.inmobi).
package com.inmobi.media.ads.network.common.model;

import java.util.Map;

public class Ad {
    private ContextData contextData;
    private String creativeId;
    private Map<String, String> rewards;
    private String webVast;

    public ContextData getContextData() {
        return contextData;
    }

    public String getCreativeId() {
        return creativeId;
    }

    public Map<String, String> getRewards() {
        return rewards;
    }

    public String getWebVast() {
        return webVast;
    }
}
