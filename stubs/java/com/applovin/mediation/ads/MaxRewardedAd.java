// Stand-in for the AppLovin MAX SDK (com.applovin).
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.sdk.AppLovinSdk;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/** One rewarded ad object per SDK object and ad unit id, as getInstance hands out. */
public class MaxRewardedAd extends FullscreenAd {
    private static final Map<AppLovinSdk, Map<String, MaxRewardedAd>> INSTANCES = new WeakHashMap<>();

    private MaxRewardedAd(String adUnitId) {
        super(adUnitId, MaxAdFormat.REWARDED);
    }

    /**
     * The activity argument is ignored here, unlike in the SDK, which uses it.
     */
    public static MaxRewardedAd getInstance(String adUnitId, AppLovinSdk sdk, Activity activity) {
        synchronized (INSTANCES) {
            Map<String, MaxRewardedAd> ofSdk = INSTANCES.get(sdk);
            if (ofSdk == null) {
                ofSdk = new HashMap<>();
                INSTANCES.put(sdk, ofSdk);
            }
            MaxRewardedAd ad = ofSdk.get(adUnitId);
            if (ad == null) {
                ad = new MaxRewardedAd(adUnitId);
                ofSdk.put(adUnitId, ad);
            }
            return ad;
        }
    }

    public void setListener(MaxRewardedAdListener listener) {
        setAdListener(listener);
    }
}
