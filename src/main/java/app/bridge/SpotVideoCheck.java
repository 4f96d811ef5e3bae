/*
 * Bridge function reporting, as a boxed boolean, whether the ad content of the first argument's
 * spot is a video ad.
 */
package app.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.ArrayList;

public final class SpotVideoCheck implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        InneractiveAdSpot spot = (InneractiveAdSpot) args.get(0);
        boolean isVideo = spot.getAdContent().isVideoAd();
        return isVideo;
    }
}
