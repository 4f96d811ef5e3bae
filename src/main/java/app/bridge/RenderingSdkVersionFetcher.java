/*
 * Bridge function that returns the rendering SDK version recorded in the FairBid impression data
 * passed as the first argument.
 */
package app.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.ArrayList;

public final class RenderingSdkVersionFetcher implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        return ((ImpressionData) args.get(0)).getRenderingSdkVersion();
    }
}
