/*
 * Reports whether the Amazon DTBAdSize passed first is an interstitial size.
 */
package app.bridge;

import com.amazon.device.ads.DTBAdSize;

import java.util.ArrayList;

public final class DtbInterstitialCheck implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        return ((DTBAdSize) args.get(0)).isInterstitialAd();
    }
}
