/*
 * Bridge function returning the ad view controller of the AppLovinAdView given as the first
 * argument.
 */
package app.bridge;

import com.applovin.adview.AppLovinAdView;

import java.util.ArrayList;

public final class AdViewControllerExtractor implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        return ((AppLovinAdView) args.get(0)).getAdViewController();
    }

}
