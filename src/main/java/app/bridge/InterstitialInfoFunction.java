/*
 * Bridge function that returns the info object of the Yandex InterstitialAd passed as the first
 * argument.
 */
package app.bridge;

import com.yandex.mobile.ads.interstitial.InterstitialAd;

import java.util.ArrayList;

public final class InterstitialInfoFunction implements BridgeFunction {
    @Override
    public Object invoke(ArrayList args, CallContext context) {
        InterstitialAd ad = (InterstitialAd) args.get(0);
        return ad.getInfo();
    }
}
