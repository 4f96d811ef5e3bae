/*
 * Bridge function that returns the creative ID of the Ad passed as its first argument.
 */
package app.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.Ad;

public final class AdCreativeIdGetter implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList arguments, CallContext context) {
        return ((Ad)arguments.get(0)).getCreativeId();
    }
}
