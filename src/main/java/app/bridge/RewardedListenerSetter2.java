/*
 * Bridge function that attaches the second argument as the event listener of the Yandex rewarded
 * ad passed first, then returns null.
 */
package app.bridge;

import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;

import java.util.ArrayList;

public final class RewardedListenerSetter2 implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        ((RewardedAd) args.get(0)).setAdEventListener((RewardedAdEventListener) args.get(1));
        return null;
    }
}
