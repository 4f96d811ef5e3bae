/*
 * Bridge function that returns the response info of the InterstitialAd passed as the first
 * argument.
 */
package app.bridge;

import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd;

import java.util.ArrayList;

public final class ResponseInfoFunction implements BridgeFunction {
    @Override
    public Object invoke(ArrayList args, CallContext context) {
        // Index 0 is fetched through BridgeBase.getArgument with the expected class instead of a
        // plain get.
        Object sdk = BridgeBase.getArgument(args, 0, InterstitialAd.class);
        InterstitialAd ad = (InterstitialAd) sdk;
        return ad.getResponseInfo();
    }
}
