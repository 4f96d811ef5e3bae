/*
 * Returns the campaign id of the ad passed as the first argument.
 */
package app.bridge;

import com.smaato.sdk.ng.models.Ad;

import java.util.ArrayList;

public final class CampaignIdExtractor implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((Ad) arrayList.get(0)).getCampaignId();
    }
}
