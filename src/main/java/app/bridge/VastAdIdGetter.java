package app.bridge;

import com.smaato.sdk.video.vast.model.VastScenarioCreativeData;

import java.util.ArrayList;

/**
 * Bridge function returning the adId field of the VastScenarioCreativeData passed as the first
 * argument.
 */
public final class VastAdIdGetter implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        return ((VastScenarioCreativeData) args.get(0)).adId;
    }
}
