/*
 * Bridge function that casts args[0] to VideoAd and returns whether it is rewarded.
 */
package app.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.VideoAd;

public final class IsRewardedFn implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        VideoAd vd = (VideoAd) args.get(0);
        return vd.isRewarded();
    }
}
