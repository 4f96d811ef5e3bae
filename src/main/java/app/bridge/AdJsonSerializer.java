/*
 * Bridge function that turns the ad passed as the first argument into its JSON form, returning
 * null when serialization throws.
 */
package app.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.Ad;

public final class AdJsonSerializer implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        Ad ad = (Ad) args.get(0);
        try {
            return ad.toJson();
        } catch (Exception e) {
            return null;
        }
    }
}
