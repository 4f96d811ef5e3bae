// Stand-in for Pubnative HyBid (net.pubnative.lite.sdk).
package net.pubnative.lite.sdk.vpaid.response;

import java.util.List;
import net.pubnative.lite.sdk.vpaid.models.vast.VideoClicks;

public class AdParams {
    /**
     * Never set in this stub, so every getter returns null.
     */
    private String adParams;
    private List<String> endCardUrlList;
    private VideoClicks videoClicks;
    private List<String> videoFileUrlsList;

    public String getAdParams() {
        return adParams;
    }

    public List<String> getEndCardUrlList() {
        return endCardUrlList;
    }

    public VideoClicks getVideoClicks() {
        return videoClicks;
    }

    public List<String> getVideoFileUrlsList() {
        return videoFileUrlsList;
    }
}
