// Stand-in for the Vungle SDK 6 (com.vungle.warren).
package com.vungle.warren.model;

import java.util.Map;

public class Advertisement {
    private String campaign;
    private Map<String, String> downloadableUrls;

    /**
     * Both getters always give null here.
     */
    public String getCampaign() {
        return campaign;
    }

    public Map<String, String> getDownloadableUrls() {
        return downloadableUrls;
    }
}
