/*
 * Routes one bridge call to a getter or setter on an ad SDK object, picked by the fixed selector
 * this instance was built with. invoke reads the target object from args index 0 and, for the two
 * setters, the new value from index 1. It returns the getter's value, or null after a setter.
 * Selectors 0 to 12 cover BannerView, AdObject, load options, client properties and diagnostic
 * events. Selector 13 maps a category string to a WebViewEventCategory. Selectors 14 to 17 read
 * ContextData and Ad, 18 to 26 CampaignEx and MBBannerView, and 27 onward RewardInfo.
 */
package app.bridge;

import com.inmobi.media.ads.network.common.model.Ad;
import com.inmobi.media.ads.network.common.model.ContextData;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.RewardInfo;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsLoadOptions;
import com.unity3d.ads.core.data.model.AdObject;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.core.properties.ClientProperties;
import com.unity3d.services.core.webview.WebViewEventCategory;

import gatewayprotocol.v1.DiagnosticEventRequestOuterClass;

import java.util.ArrayList;

public final class AdapterMethodDispatcher implements BridgeFunction {
    /**
     * Fixed for the life of the instance and the only input that picks the branch in invoke. Any
     * value outside 0 to 27, negatives included, falls to the default branch and reads the reward
     * name.
     */
    public final int selector;

    public AdapterMethodDispatcher(BridgeBase2 base, int selector) {
        this.selector = selector;
    }

    /**
     * Returns the global UnityAds listener and reads neither args nor context.
     */
    private Object getUnityListener(ArrayList args, CallContext context) {
        return UnityAds.getListener();
    }

    /**
     * Each branch casts args.get(0) straight to the type it expects. A wrong type throws
     * ClassCastException, an empty list throws IndexOutOfBoundsException, and nothing here catches
     * either.
     */
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
         switch (this.selector) {
            case 0: return ((BannerView) args.get(0)).getPlacementId();
            case 1: return ((BannerView) args.get(0)).getListener();
            // Setter branches return null, so the caller gets the same result as from a getter
            // whose value was null.
            case 2:
                ((BannerView) args.get(0)).setListener((BannerView.IListener) args.get(1));
                return null;
            case 3: return ((AdObject) args.get(0)).getOpportunityId();
            case 4: return ((AdObject) args.get(0)).getPlacementId();
            case 5: return ((AdObject) args.get(0)).getLoadOptions();
            case 6: return ((UnityAdsLoadOptions) args.get(0)).getData();
            case 7: return ClientProperties.getGameId();
            case 8: return ((DiagnosticEventRequestOuterClass.DiagnosticEvent) args.get(0)).getPlacementId();
            case 9: return ((DiagnosticEventRequestOuterClass.DiagnosticEvent) args.get(0)).getStringTagsMap();
            // Hands back the tracking token as a plain byte array through toByteArray rather than
            // the token object.
            case 10: return ((AdObject) args.get(0)).getTrackingToken().toByteArray();
            case 11: return ClientProperties.getGameId();
            // This branch goes through the helper above and, like the game id branches, ignores
            // args.
            case 12: return getUnityListener(args, context);
            case 13:
                String category = (String) args.get(0);
                // A null category throws here on hashCode. The hash only narrows the match to one
                // candidate, and the equals check confirms it, so two strings with the same hash
                // can't return the wrong category.
                switch(category.hashCode()) {
                    case -1810696374: if(category.equals(StringFog.decrypt("", ""))) {
                        return WebViewEventCategory.LIFECYCLE;
                    } break;
                    case -1166291365: if(category.equals(StringFog.decrypt("", ""))) {
                        return WebViewEventCategory.STORAGE;
                    } break;
                    case -276710660: if(category.equals(StringFog.decrypt("", ""))) {
                        return WebViewEventCategory.VIDEOPLAYER;
                    } break;
                    case -54373961: if(category.equals(StringFog.decrypt("", ""))) {
                        return WebViewEventCategory.CONNECTIVITY;
                    } break;
                    case 63879010: if(category.equals(StringFog.decrypt("", ""))) {
                        return WebViewEventCategory.CACHE;
                    } break;
                    case 1167718561: if(category.equals(StringFog.decrypt("", ""))) {
                        return WebViewEventCategory.BROADCAST;
                    } break;
                    case 1813675631: if(category.equals(StringFog.decrypt("", ""))) {
                        return WebViewEventCategory.REQUEST;
                    } break;
                    case 1815350732: if(category.equals(StringFog.decrypt("", ""))) {
                        return WebViewEventCategory.RESOLVE;
                    } break;
                    case 1926303783: if(category.equals(StringFog.decrypt("", ""))) {
                        return WebViewEventCategory.ADUNIT;
                    } break;
                }
                // Reached when no hash case matches or the confirming equals fails. An unknown
                // category therefore yields null rather than an exception.
                return null;
            case 14: return ((ContextData) args.get(0)).getAdvertisedContent();
            case 15: return ((Ad) args.get(0)).getCreativeId();
            case 16: return ((Ad) args.get(0)).getWebVast();
            case 17: return ((Ad) args.get(0)).getRewards();
            case 18: return ((CampaignEx) args.get(0)).getAdType();
            case 19:
                ((MBBannerView) args.get(0)).setBannerAdListener((BannerAdListener) args.get(1));
                return null;
            case 20: return ((CampaignEx) args.get(0)).getId();
            case 21: return ((CampaignEx) args.get(0)).getIconUrl();
            case 22: return ((CampaignEx) args.get(0)).getImageUrl();
            case 23: return ((CampaignEx) args.get(0)).getLinkType();
            case 24: return ((CampaignEx) args.get(0)).getClickURL();
            case 25: return ((CampaignEx) args.get(0)).getPackageName();
            case 26: return ((CampaignEx) args.get(0)).getNativeVideoTrackingString();
            case 27: return ((RewardInfo) args.get(0)).getRewardAmount();
            // Catches every selector not listed above, not only 28.
            default: return ((RewardInfo) args.get(0)).getRewardName();
        }
    }
}
