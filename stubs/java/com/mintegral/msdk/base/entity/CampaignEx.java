// Stand-in for the Mintegral SDK before its rename (com.mintegral.msdk).
package com.mintegral.msdk.base.entity;

/**
 * These fields are never set, so getters return null or 0, unlike the SDK class.
 */
public class CampaignEx {
    private int adType;
    private String advId;
    private String iconUrl;
    private String id;
    private String imageUrl;
    private int linkType;
    private String nativeVideoTrackingString;
    private String packageName;

    public int getAdType() {
        return adType;
    }

    public String getAdvId() {
        return advId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getNativeVideoTrackingString() {
        return nativeVideoTrackingString;
    }

    public String getPackageName() {
        return packageName;
    }
}
