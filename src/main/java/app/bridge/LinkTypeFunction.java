/*
 * Bridge function that casts argument slot zero to a campaign object and returns its link type.
 */
package app.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

public final class LinkTypeFunction implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((CampaignEx) arrayList.get(0)).getLinkType();
    }
}
