/*
 * Bridge function that returns the creative data field of the VAST media file scenario passed as
 * its first argument.
 */
package app.bridge;

import com.smaato.sdk.video.vast.model.VastMediaFileScenario;

import java.util.ArrayList;

public final class VastScenarioDataExtractor implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList it, CallContext context) {
        return ((VastMediaFileScenario) it.get(0)).vastScenarioCreativeData;
    }
}
