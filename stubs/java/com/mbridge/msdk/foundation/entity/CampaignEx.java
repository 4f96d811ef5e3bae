// Stand-in for the Mintegral SDK (com.mbridge.msdk).
package com.mbridge.msdk.foundation.entity;

/**
 * This stub never sets its fields, so each getter returns null or 0, unlike the SDK's campaign
 * class, which has setters for them.
 */
public class CampaignEx {
    private int adType;
    private String id;
    private String iconUrl;
    private String imageUrl;
    private int linkType;
    private String clickURL;
    private String packageName;
    private String nativeVideoTrackingString;
    private String htmlUrl;
    private String pkgSource;
    private String bannerHtml;
    private String adHtml;
    private String creativeId;
    private String videoUrlEncode;
    private String adZip;
    private String bannerUrl;
    private String campaignUnitId;
    private String endScreenUrl;
    private String placementId;

    public int getAdType() {
        return adType;
    }

    public String getId() {
        return id;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getClickURL() {
        return clickURL;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getNativeVideoTrackingString() {
        return nativeVideoTrackingString;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }

    public String getPkgSource() {
        return pkgSource;
    }

    public String getBannerHtml() {
        return bannerHtml;
    }

    public String getAdHtml() {
        return adHtml;
    }

    public String getCreativeId() {
        return creativeId;
    }

    public String getVideoUrlEncode() {
        return videoUrlEncode;
    }

    public String getAdZip() {
        return adZip;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getCampaignUnitId() {
        return campaignUnitId;
    }

    public String getEndScreenUrl() {
        return endScreenUrl;
    }

    public String getPlacementId() {
        return placementId;
    }
}
