/*
 * Bridge function that returns the asset URL the Ad in the first argument gives for the name in
 * the second.
 */
package app.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.Ad;

public final class AssetUrlGetter implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        return ((Ad) args.get(0)).getAssetUrl((String) args.get(1));
    }
}
