/*
 * Maps a fixed opcode, chosen at construction, to one call on an ad-SDK object, so a generic
 * bridge can read or set values on AppLovin, Google Mobile Ads, Facebook, Mintegral and InMobi
 * types through a single BridgeFunction. The caller passes positional arguments in an ArrayList.
 * invoke casts each argument to the type that opcode expects and returns the SDK's result, or null
 * for setters. Some arguments go through BridgeBase.getArgument with an expected class, while the
 * rest are cast directly, so a wrong type there fails with a ClassCastException. The instance
 * holds no mutable state.
 */
package app.bridge;

import android.content.Context;
import android.content.IntentFilter;

import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.communicator.AppLovinCommunicator;
import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.impl.sdk.AppLovinBroadcastManager;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdType;
import com.facebook.ads.Ad;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.inmobi.media.ads.network.common.model.AdResponse;
import com.inmobi.media.ads.network.common.model.AdSet;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class AdCallDispatcher implements BridgeFunction {
    /**
     * Fixed per instance: each value from 0 to 28 selects its own branch in invoke, and any other
     * value falls to the default branch.
     */
    public final int opcode;

    public AdCallDispatcher(BridgeBase2 module, int opcode) {
        this.opcode = opcode;
    }

    /**
     * Used by opcode 14. The first argument must be an Android Context.
     */
    private final Object getBroadcastManager(ArrayList args, CallContext context) {
        return AppLovinBroadcastManager.getInstance((Context) args.get(0));
    }

    private final Object isVideoAd2(ArrayList args, CallContext context) {
        return ((AppLovinAd) args.get(0)).isVideoAd();
    }

    /**
     * Used by opcode 21: args[0] is the Facebook InterstitialAd and args[1] is the listener. It
     * returns null, as the other setters do.
     */
    private final Object setInterstitialListener(ArrayList args, CallContext context) {
        ((InterstitialAd) args.get(0)).setAdListener((InterstitialAdListener) args.get(1));
        return null;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        switch (opcode) {
            case 0: 
                return ((NativeAdView) BridgeBase.getArgument(args, 0, NativeAdView.class)).getCallToActionView();
            case 1: 
                return ((AppLovinNativeAdImpl) args.get(0)).getIconUri();
            case 2: 
                ((AppLovinInterstitialAdDialog) args.get(0)).setAdClickListener((AppLovinAdClickListener) args.get(1));
                return null;
            case 3: 
                ((AdManagerAdView) BridgeBase.getArgument(args, 0, AdManagerAdView.class))
                        .setAdListener((AdListener) BridgeBase.getArgument(args, 1, AdListener.class));
                return null;
            case 4: 
                return ((CampaignEx) args.get(0)).getPlacementId();
            case 5: 
                ((AppLovinNativeAdImpl) args.get(0)).setEventListener((AppLovinNativeAdEventListener) args.get(1));
                return null;
            case 6: 
                return ((AdManagerAdView) BridgeBase.getArgument(args, 0, AdManagerAdView.class)).getAdListener();
            case 7: 
                return ((AdManagerAdView) BridgeBase.getArgument(args, 0, AdManagerAdView.class)).getAdUnitId();
            case 8: 
                return ((AppLovinNativeAdImpl) args.get(0)).getMainImageUri();
            case 9: 
                return ((AppOpenAd) BridgeBase.getArgument(args, 0, AppOpenAd.class)).a();
            case 10: {
                // Opcode 10 expects a Context, a subscriber name and a topic, in that order. A new
                // CommunicatorSubscriber wrapping the name is created on every call.
                Context appContext = (Context) args.get(0);
                String subscriberName = (String) args.get(1);
                String topic = (String) args.get(2);
                AppLovinCommunicator.getInstance(appContext).subscribe(new CommunicatorSubscriber(subscriberName), topic);
                return null;
            }
            case 11: 
                return ((AppLovinCommunicatorMessage) args.get(0)).getMessageData();
            case 12: {
                // Arguments are type-checked, then the call always fails with a linkage error.
                AppLovinBroadcastManager manager = (AppLovinBroadcastManager) args.get(0);
                AppLovinBroadcastManager.Receiver receiver = (AppLovinBroadcastManager.Receiver) args.get(1);
                throw new IncompatibleClassChangeError();
            }
            case 13: {
                // Arguments are type-checked, then the call always fails with a linkage error.
                AppLovinBroadcastManager manager = (AppLovinBroadcastManager) args.get(0);
                AppLovinBroadcastManager.Receiver receiver = (AppLovinBroadcastManager.Receiver) args.get(1);
                IntentFilter filter = (IntentFilter) args.get(2);
                throw new IncompatibleClassChangeError();
            }
            case 14: 
                return this.getBroadcastManager(args, context);
            case 15: {
                AppLovinAd ad = (AppLovinAd) args.get(0);
                // A null ad yields false rather than a NullPointerException. Otherwise the result
                // is true only when getType() equals INCENTIVIZED.
                boolean incentivized = ad != null && ad.getType().equals(AppLovinAdType.INCENTIVIZED);
                return Boolean.valueOf(incentivized);
            }
            case 16: {
                AppLovinAd ad = (AppLovinAd) args.get(0);
                // Compares sizes by reference against the three AppLovinAdSize constants. For
                // example, an ad whose getSize() returns MREC gives true, and a null ad gives
                // false.
                boolean bannerSized = ad != null && (ad.getSize() == AppLovinAdSize.BANNER || ad.getSize() == AppLovinAdSize.LEADER
                        || ad.getSize() == AppLovinAdSize.MREC);
                return Boolean.valueOf(bannerSized);
            }
            case 17: 
                return this.isVideoAd2(args, context);
            case 18: 
                return ((CampaignEx) args.get(0)).getCampaignUnitId();
            case 19: 
                return ((CampaignEx) args.get(0)).getEndScreenUrl();
            case 20: 
                // Takes no arguments, and args is ignored.
                return DynamicLoaderFactory.getDynamicLoader();
            case 21: 
                return this.setInterstitialListener(args, context);
            case 22: 
                // Opcodes 22 and 23 ignore their arguments and return a fixed string from
                // StringFog.decrypt.
                return StringFog.decrypt("", "");
            case 23: 
                return StringFog.decrypt("", "");
            case 24: 
                return ((Ad) args.get(0)).getPlacementId();
            case 25: 
                return ((AdView) args.get(0)).getPlacementId();
            case 26: 
                return ((com.inmobi.media.ads.network.common.model.Ad) args.get(0)).getContextData();
            case 27: 
                return ((AdSet) args.get(0)).getAds();
            case 28: 
                return ((AdSet) args.get(0)).isRewarded();
            default: 
                // Catches every opcode outside 0 to 28, so an unexpected value is treated as a
                // request on an InMobi AdResponse instead of being rejected.
                return ((AdResponse) args.get(0)).getAdSets();
        }
    }
}
