/*
 * Bridge function that casts args[0] to CampaignEx and returns its native video tracking string.
 */
package app.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

public final class NativeVideoTrackingFn implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        CampaignEx campaignEx = (CampaignEx) args.get(0);
        return campaignEx.getNativeVideoTrackingString();
    }
}
