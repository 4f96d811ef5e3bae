/*
 * Bridge function that sets the second argument as the display listener of the ad view controller
 * given first; it always returns null.
 */
package app.bridge;

import com.applovin.adview.AdViewController;
import com.applovin.sdk.AppLovinAdDisplayListener;

import java.util.ArrayList;

public final class AdViewDisplayListenerSetter implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        ((AdViewController) args.get(0))
                .setAdDisplayListener((AppLovinAdDisplayListener) args.get(1));
        return null;
    }
}
