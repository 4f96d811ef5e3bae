/*
 * Reads the first argument as a RewardedAd through BridgeBase.getArg and returns that ad's
 * metadata; the context is unused.
 */
package app.bridge;

import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;

import java.util.ArrayList;

public final class RewardedAdMetadataReader implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        RewardedAd readValue = (RewardedAd) BridgeBase.getArg(args, 0, RewardedAd.class);
        return readValue.getAdMetadata();
    }
}
