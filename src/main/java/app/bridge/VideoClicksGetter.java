package app.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

/**
 * Bridge function returning the video clicks of the AdParams passed as the first argument.
 */
public final class VideoClicksGetter implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        return ((AdParams) args.get(0)).getVideoClicks();
    }
}
