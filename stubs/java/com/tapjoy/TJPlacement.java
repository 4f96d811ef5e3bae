// Stand-in for the Tapjoy SDK (com.tapjoy).
package com.tapjoy;

public class TJPlacement {
    private String name;
    private TJPlacementVideoListener videoListener;

    /**
     * Always null here; nothing sets name.
     */
    public String getName() {
        return name;
    }

    public TJPlacementVideoListener getVideoListener() {
        return videoListener;
    }

    public void setVideoListener(TJPlacementVideoListener videoListener) {
        this.videoListener = videoListener;
    }
}
