/*
 * Bridge function that casts args[0] to Ad and returns whether it has a custom call-to-action.
 */
package app.bridge;

import com.smaato.sdk.ng.models.Ad;

import java.util.ArrayList;

public final class HasCustomCtaFn implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        Ad ad = (Ad) args.get(0);
        return ad.hasCustomCTA();
    }
}
