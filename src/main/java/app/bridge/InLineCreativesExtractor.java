/*
 * Bridge function returning the creatives of the VAST InLine element passed as its first argument.
 */
package app.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.InLine;

public final class InLineCreativesExtractor implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        return ((InLine) args.get(0)).getCreatives();
    }
}
