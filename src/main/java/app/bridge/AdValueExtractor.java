/*
 * Performs one of thirty reads or writes on ad SDK objects, picked by the type fixed at
 * construction. invoke switches on that type and casts the first argument, and for setters the
 * second, to the class the branch expects: MBridgeIds, CampaignEx, AdView, NativeAdView, MaxAd,
 * AppLovinAd or AppLovinInterstitialAdDialog. Most branches return a getter result; the AdView
 * listener setter and the fall-through after the switch return null.
 */
package app.bridge;

import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.mediation.MaxAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.MBridgeSDKFactory;

import java.util.ArrayList;

public final class AdValueExtractor implements BridgeFunction {
    /**
     * Values 0 to 28 select a case; any other value, such as 29 or -1, skips the switch and runs
     * the interstitial playback-listener setter at its end.
     */
    public final int type;

    public AdValueExtractor(BridgeBase2 base, int type) {

        this.type = type;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        // No branch checks args: a short list throws IndexOutOfBoundsException and an object of
        // the wrong class throws ClassCastException. Branches for AdView and NativeAdView fetch
        // through BridgeBase.getArgument with the expected class, while most others index args
        // directly.
        switch (this.type) {
            case 0:
                return ((MBridgeIds) args.get(0)).getUnitId();

            case 1:
                return ((MBridgeIds) args.get(0)).getPlacementId();

            case 2:
                return ((CampaignEx) args.get(0)).getHtmlUrl();

            case 3:
                // Reads no arguments; the helper ignores args and context and returns the SDK
                // object from MBridgeSDKFactory.
                return createSdkInstance(args, context);

            case 4:
                return ((CampaignEx) args.get(0)).getPkgSource();

            case 5:
                return ((CampaignEx) args.get(0)).getBannerHtml();

            case 6:
                return ((CampaignEx) args.get(0)).getAdHtml();

            case 7:
                return ((CampaignEx) args.get(0)).getCreativeId();

            case 8:
                return ((CampaignEx) args.get(0)).getVideoUrlEncode();

            case 9:
                return ((CampaignEx) args.get(0)).getAdZip();

            // Setter case: installs the second argument as the listener of the AdView in the first
            // and returns null, since there is no result.
            case 10:
                ((AdView) BridgeBase.getArgument(args, 0, AdView.class)).setAdListener((AdListener) BridgeBase.getArgument(args, 1, AdListener.class));
                return null;

            case 11:
                return ((AdView) BridgeBase.getArgument(args, 0, AdView.class)).getAdListener();

            case 12:
                return ((AdView) BridgeBase.getArgument(args, 0, AdView.class)).getAdUnitId();

            case 13:
                return ((AdView) BridgeBase.getArgument(args, 0, AdView.class)).getAdSize();

            case 14:
                return ((NativeAdView) BridgeBase.getArgument(args, 0, NativeAdView.class)).getStarRatingView();

            case 15:
                return ((NativeAdView) BridgeBase.getArgument(args, 0, NativeAdView.class)).getStoreView();

            case 16:
                return ((NativeAdView) BridgeBase.getArgument(args, 0, NativeAdView.class)).getPriceView();

            case 17:
                return ((NativeAdView) BridgeBase.getArgument(args, 0, NativeAdView.class)).getAdvertiserView();

            case 18:
                return ((NativeAdView) BridgeBase.getArgument(args, 0, NativeAdView.class)).getMediaView();

            case 19:
                return ((NativeAdView) BridgeBase.getArgument(args, 0, NativeAdView.class)).getImageView();

            case 20:
                return ((CampaignEx) args.get(0)).getBannerUrl();

            case 21:
                return ((MaxAd) args.get(0)).getCreativeId();

            case 22:
                return ((AppLovinAd) args.get(0)).getZoneId();

            case 23:
                return ((NativeAdView) BridgeBase.getArgument(args, 0, NativeAdView.class)).getIconView();

            case 24:
                return ((NativeAdView) BridgeBase.getArgument(args, 0, NativeAdView.class)).getHeadlineView();

            case 25:
                return ((AppLovinAd) args.get(0)).getType();

            case 26:
                return ((AppLovinAd) args.get(0)).getSize();

            case 27:
                // The numeric ad id comes back boxed, because invoke returns Object.
                return getAdId(args, context);

            case 28:
                return ((NativeAdView) BridgeBase.getArgument(args, 0, NativeAdView.class)).getBodyView();

        }

        ((AppLovinInterstitialAdDialog) args.get(0)).setAdVideoPlaybackListener((AppLovinAdVideoPlaybackListener) args.get(1));
        // Both arguments above are cast directly, so args must hold the dialog first and the
        // listener second.
        return null;
    }

    private final Object createSdkInstance(ArrayList args, CallContext context) {
        return MBridgeSDKFactory.getMBridgeSDK();
    }

    private final Object getAdId(ArrayList args, CallContext context) {
        return ((AppLovinAd) args.get(0)).getAdIdNumber();
    }

}
