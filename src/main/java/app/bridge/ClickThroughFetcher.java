/*
 * Bridge function that returns the click-through value of the VAST VideoClicks object passed as
 * the first argument.
 */
package app.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.VideoClicks;

public final class ClickThroughFetcher implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        return ((VideoClicks) args.get(0)).getClickThrough();
    }
}
