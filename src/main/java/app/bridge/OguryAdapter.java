/*
 * Adapter that exposes Ogury SDK classes and two handler binders to the bridge layer under
 * constant string keys. computeName reports the SDK version. getHandlers builds a fresh map
 * holding the two binders. findClass resolves one of eight constant names to a Class by hash code
 * and then equals, and returns null for anything else.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ogury.ad.OguryInterstitialAd;
import com.ogury.ad.OguryInterstitialAdListener;
import com.ogury.ad.OguryReward;
import com.ogury.ad.OguryRewardedAd;
import com.ogury.ad.OguryRewardedAdListener;
import com.ogury.ad.interstitial.ui.InterstitialActivity;
import com.ogury.sdk.Ogury;

import java.util.HashMap;

public final class OguryAdapter extends BridgeBase2 {
    public static final String firstAdapterKey = StringFog.decrypt("", "");
    public static final String secondAdapterKey = StringFog.decrypt("", "");
    public static final String interstitialActivityName = StringFog.decrypt("", "");
    public static final String interstitialActivityAltName = StringFog.decrypt("", "");
    public static final String oguryClassName = StringFog.decrypt("", "");
    public static final String interstitialAdClassName = StringFog.decrypt("", "");
    public static final String interstitialListenerClassName = StringFog.decrypt("", "");
    public static final String rewardedAdClassName = StringFog.decrypt("", "");
    public static final String rewardedListenerClassName = StringFog.decrypt("", "");
    public static final String rewardClassName = StringFog.decrypt("", "");

    @Override
    public final String computeName() {
        // Any Throwable from the version call, including an Error raised when the SDK class cannot
        // be loaded, yields null instead of propagating.
        try {
            return Ogury.getSdkVersion();
        } catch (Throwable unused) {
            return null;
        }
    }

    @Override
    public final HashMap getHandlers() {
        // A new map with new binder instances is built on every call; if the two keys were equal,
        // the second put would replace the first binder.
        HashMap hashMap = new HashMap();
        hashMap.put(firstAdapterKey, new OguryListenerBinder());
        hashMap.put(secondAdapterKey, new OguryCallbackBinder());
        return hashMap;
    }

    @Override
    public final Class findClass(String str) {
        // Each case checks the hash first and confirms with equals, so a different string that
        // shares a hash returns null. Both interstitial activity names break out of the switch to
        // the shared InterstitialActivity return below, while every other match returns directly.
        // A null argument throws NullPointerException at hashCode.
        switch (str.hashCode()) {
            case -1704786309:
                if (str.equals(interstitialActivityAltName)) {
                    break;
                }
                return null;
            case -734879533:
                if (str.equals(rewardClassName)) {
                    return OguryReward.class;
                }
                return null;
            case 76142724:
                if (str.equals(oguryClassName)) {
                    return Ogury.class;
                }
                return null;
            case 82913255:
                if (str.equals(interstitialListenerClassName)) {
                    return OguryInterstitialAdListener.class;
                }
                return null;
            case 186993737:
                if (str.equals(rewardedListenerClassName)) {
                    return OguryRewardedAdListener.class;
                }
                return null;
            case 1169123445:
                if (str.equals(rewardedAdClassName)) {
                    return OguryRewardedAd.class;
                }
                return null;
            case 1789379091:
                if (str.equals(interstitialAdClassName)) {
                    return OguryInterstitialAd.class;
                }
                return null;
            case 1866202823:
                if (str.equals(interstitialActivityName)) {
                    break;
                }
                return null;
            default:
                return null;
        }
        // Reached only through the break in the two interstitial-activity cases.
        return InterstitialActivity.class;
    }

    public OguryAdapter(String str) {
        super(str);
    }
}
