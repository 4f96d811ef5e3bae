/*
 * Returns the extras of the reward video ad passed as the first argument.
 */
package app.bridge;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.ArrayList;

public final class RewardVideoExtsReader implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((RewardVideoAD) arrayList.get(0)).getExts();
    }
}
