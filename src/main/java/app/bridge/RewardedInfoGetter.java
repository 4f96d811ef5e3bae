/*
 * Returns the info of the RewardedAd passed as the first argument; the other arguments and the
 * context are not read.
 */
package app.bridge;

import com.yandex.mobile.ads.rewarded.RewardedAd;

import java.util.ArrayList;

public final class RewardedInfoGetter implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        return ((RewardedAd) args.get(0)).getInfo();
    }
}
