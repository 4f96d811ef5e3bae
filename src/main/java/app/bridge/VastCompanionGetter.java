/*
 * Returns the vastCompanionScenario field of the first argument, cast to VastScenario; the call
 * context goes unused.
 */
package app.bridge;

import com.smaato.sdk.video.vast.model.VastScenario;

import java.util.ArrayList;

public final class VastCompanionGetter implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList list, CallContext callContext) {
        return ((VastScenario) list.get(0)).vastCompanionScenario;
    }
}
