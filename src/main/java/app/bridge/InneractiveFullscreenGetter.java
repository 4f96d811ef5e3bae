/*
 * Reports whether the ad content of the Inneractive ad spot passed first is a fullscreen ad.
 */
package app.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.ArrayList;

public final class InneractiveFullscreenGetter implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        return ((InneractiveAdSpot) args.get(0)).getAdContent().isFullscreenAd();
    }
}
