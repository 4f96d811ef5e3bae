/*
 * Bridge function that fetches a RewardedVideoAd as the first argument through
 * BridgeBase.getArgument and returns that ad's getAdMetadata() result.
 */
package app.bridge;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.ArrayList;

public final class AdMetadataGetter implements BridgeFunction {
    public AdMetadataGetter() {
        super();
    }

    @Override
    public final Object invoke(ArrayList args, CallContext operationContext) {
        return ((RewardedVideoAd) BridgeBase.getArgument(args, 0, RewardedVideoAd.class)).getAdMetadata();
    }
}
