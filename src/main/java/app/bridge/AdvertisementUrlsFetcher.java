/*
 * Returns the downloadable URLs of the Advertisement passed as the first bridge argument, ignoring
 * any other arguments.
 */
package app.bridge;

import com.vungle.warren.model.Advertisement;

import java.util.ArrayList;

public final class AdvertisementUrlsFetcher implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        return ((Advertisement) args.get(0)).getDownloadableUrls();
    }
}
