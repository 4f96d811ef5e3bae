/*
 * Bridge function that returns the ad size of the PublisherAdView in argument slot 0, fetched
 * through BridgeBase.getArgument with the expected class.
 */
package app.bridge;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;

public final class AdSizeGetter
implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext context) {
        return ((PublisherAdView)BridgeBase.getArgument(arrayList, 0, PublisherAdView.class)).getAdSize();
    }
}
