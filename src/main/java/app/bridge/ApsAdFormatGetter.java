/*
 * Returns the ad format of the Amazon APS ad passed as the first argument.
 */
package app.bridge;

import com.amazon.aps.ads.ApsAd;

import java.util.ArrayList;

public final class ApsAdFormatGetter implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        return ((ApsAd) args.get(0)).getApsAdFormat();
    }
}
