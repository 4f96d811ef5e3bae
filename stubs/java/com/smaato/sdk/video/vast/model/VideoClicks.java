// Stand-in for the Smaato SDK (com.smaato.sdk).
package com.smaato.sdk.video.vast.model;

import java.util.List;

public class VideoClicks {
    public String clickThrough;
    public List<VastBeacon> clickTrackings;
}
