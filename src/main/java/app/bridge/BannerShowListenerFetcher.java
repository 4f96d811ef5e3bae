/*
 * Bridge function that returns the ad-show listener held by the banner passed as the first
 * argument.
 */
package app.bridge;

import com.moloco.sdk.publisher.Banner;

import java.util.ArrayList;

public final class BannerShowListenerFetcher implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        return ((Banner) args.get(0)).getAdShowListener();
    }
}
