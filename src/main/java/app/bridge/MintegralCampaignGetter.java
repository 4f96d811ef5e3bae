/*
 * Bridge function returning the campaign object from the MTGRewardVideoActivity passed as the
 * first call argument.
 */
package app.bridge;

import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;

import java.util.ArrayList;

public final class MintegralCampaignGetter implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        return ((MTGRewardVideoActivity) args.get(0)).getCampaignEx();
    }
}
