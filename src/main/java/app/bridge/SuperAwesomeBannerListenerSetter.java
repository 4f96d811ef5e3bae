/*
 * Bridge function that sets the second call argument as the SAInterface listener of the SABannerAd
 * passed first, and returns null.
 */
package app.bridge;

import java.util.ArrayList;

import tv.superawesome.sdk.publisher.SABannerAd;
import tv.superawesome.sdk.publisher.SAInterface;

public final class SuperAwesomeBannerListenerSetter implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList list, CallContext context) {
        ((SABannerAd) list.get(0)).setListener((SAInterface) list.get(1));
        return null;
    }
}
