/*
 * Bridge function returning the id of the com.mintegral CampaignEx passed as the first argument.
 */
package app.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

public final class CampaignIdExtractor2 implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        return ((CampaignEx) args.get(0)).getId();
    }

}
