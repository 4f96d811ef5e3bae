// Stand-in for the Smaato SDK (com.smaato.sdk).
package com.smaato.sdk.ng.models;

public class Ad {
    private final java.util.Map<String, String> assetHtml = new java.util.HashMap<>();
    private boolean customCTAEnabled;
    private boolean endCardEnabled;
    private boolean endCard;
    private Integer htmlSkipOffset;
    private String impressionId;
    private String adSourceName;
    private boolean brandAd;
    private String bundleId;
    private String campaignId;
    private Integer nativeCloseButtonDelay;
    private String contentInfoClickUrl;
    private String creativeId;
    private boolean customEndCardEnabled;
    private String fullScreenClickability;
    private boolean customCTA;
    private boolean customEndCard;
    private String link;
    private Integer mraidRewardedSkipOffset;
    private Integer videoRewardedSkipOffset;
    private Integer videoSkipOffset;

    public String getAssetHtml(String key) {
        return assetHtml.get(key);
    }

    public boolean isCustomCTAEnabled() {
        return customCTAEnabled;
    }

    public boolean isEndCardEnabled() {
        return endCardEnabled;
    }

    public boolean hasEndCard() {
        return endCard;
    }

    public Integer getHtmlSkipOffset() {
        return htmlSkipOffset;
    }

    public String getImpressionId() {
        return impressionId;
    }

    public String getAdSourceName() {
        return adSourceName;
    }

    public boolean isBrandAd() {
        return brandAd;
    }

    public String getBundleId() {
        return bundleId;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public Integer getNativeCloseButtonDelay() {
        return nativeCloseButtonDelay;
    }

    public String getContentInfoClickUrl() {
        return contentInfoClickUrl;
    }

    public String getCreativeId() {
        return creativeId;
    }

    public boolean isCustomEndCardEnabled() {
        return customEndCardEnabled;
    }

    public String getFullScreenClickability() {
        return fullScreenClickability;
    }

    public boolean hasCustomCTA() {
        return customCTA;
    }

    public boolean hasCustomEndCard() {
        return customEndCard;
    }

    public String getLink() {
        return link;
    }

    public Integer getMraidRewardedSkipOffset() {
        return mraidRewardedSkipOffset;
    }

    public Integer getVideoRewardedSkipOffset() {
        return videoRewardedSkipOffset;
    }

    public Integer getVideoSkipOffset() {
        return videoSkipOffset;
    }
}
