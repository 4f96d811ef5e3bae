// Stand-in for the Smaato SDK (com.smaato.sdk).
package com.smaato.sdk.banner.widget;

public class BannerView {
    private String adSpaceId;
    private String creativeId;

    public String getAdSpaceId() {
        return adSpaceId;
    }

    public String getCreativeId() {
        return creativeId;
    }
}
