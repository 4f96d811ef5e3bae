/*
 * Returns the resourceData field of the VAST companion scenario passed first.
 */
package app.bridge;

import com.smaato.sdk.video.vast.model.VastCompanionScenario;

import java.util.ArrayList;

public final class VastResourceGetter implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        return ((VastCompanionScenario) args.get(0)).resourceData;
    }
}
