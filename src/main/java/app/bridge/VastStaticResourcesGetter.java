/*
 * Bridge function that returns the staticResources field read directly from the VAST scenario
 * resource data given as the first argument.
 */
package app.bridge;

import com.smaato.sdk.video.vast.model.VastScenarioResourceData;

import java.util.ArrayList;

public final class VastStaticResourcesGetter implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        return ((VastScenarioResourceData) args.get(0)).staticResources;
    }
}
