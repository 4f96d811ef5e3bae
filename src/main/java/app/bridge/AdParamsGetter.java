/*
 * Returns getAdParams() of the first argument, cast to AdParams; the other arguments and the call
 * context go unused.
 */
package app.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class AdParamsGetter implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList list, CallContext callContext) {
        return ((AdParams) list.get(0)).getAdParams();
    }
}
