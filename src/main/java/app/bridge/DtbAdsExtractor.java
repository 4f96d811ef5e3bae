/*
 * Returns the ads of the DTBAdResponse passed as first argument, ignoring the call context.
 */
package app.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

public final class DtbAdsExtractor implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        return ((DTBAdResponse) args.get(0)).getDTBAds();
    }
}
