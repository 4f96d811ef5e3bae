/*
 * Bridge function that returns the videoClicks field of the VastMediaFileScenario passed as the
 * first argument.
 */
package app.bridge;

import com.smaato.sdk.video.vast.model.VastMediaFileScenario;

import java.util.ArrayList;

public final class VideoClicksFunction implements BridgeFunction {
    @Override
    public Object invoke(ArrayList args, CallContext context) {
        VastMediaFileScenario scenario = (VastMediaFileScenario) args.get(0);
        return scenario.videoClicks;
    }
}
