/*
 * Bridge function that returns the ad loader held by the ApsAd passed as the first argument.
 */
package app.bridge;

import com.amazon.aps.ads.ApsAd;

import java.util.ArrayList;

public final class AdLoaderGetter
implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext context) {
        return ((ApsAd)arrayList.get(0)).getAdLoader();
    }
}
