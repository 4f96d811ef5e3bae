// Stand-in for the Unity Ads SDK (com.unity3d).
package com.unity3d.services.banners;

public class BannerView {
    private String placementId;
    private IListener listener;

    public interface IListener {
    }

    /**
     * Always null here; nothing sets it.
     */
    public String getPlacementId() {
        return placementId;
    }

    public IListener getListener() {
        return listener;
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }
}
