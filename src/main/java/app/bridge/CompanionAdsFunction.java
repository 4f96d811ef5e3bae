/*
 * Bridge function that returns the companion ads of the VAST Creative passed as the first
 * argument.
 */
package app.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.Creative;

public final class CompanionAdsFunction implements BridgeFunction {
    @Override
    public Object invoke(ArrayList args, CallContext context) {
        Creative creative = (Creative) args.get(0);
        return creative.getCompanionAds();
    }
}
