/*
 * Bridge function that installs the second argument as the event listener of the interstitial ad
 * in the first argument, and returns null because it has no result.
 */
package app.bridge;

import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

import java.util.ArrayList;

public final class InterstitialListenerSetter implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        ((InterstitialAd) args.get(0)).setAdEventListener((InterstitialAdEventListener) args.get(1));
        return null;
    }
}
