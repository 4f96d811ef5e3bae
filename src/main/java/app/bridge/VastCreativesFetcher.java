/*
 * Bridge function that returns the creatives of the VAST ad source passed as the first argument.
 */
package app.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.VastAdSource;

public final class VastCreativesFetcher implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        return ((VastAdSource) args.get(0)).getCreatives();
    }
}
