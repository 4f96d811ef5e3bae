/*
 * Casts the first argument to VideoAdController and returns its ad parameters; the context
 * argument is unused.
 */
package app.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.VideoAdController;

public final class VideoAdParamsReader implements BridgeFunction {
    @Override
    public final Object invoke(final ArrayList args, CallContext ctx) {
        VideoAdController readValue = (VideoAdController) (args.get(0));
        return readValue.getAdParams();
    }
}
