/*
 * Bridge function that fetches a PublisherAdView as the first argument through
 * BridgeBase.getArgument and returns the AdListener currently set on it.
 */
package app.bridge;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;

public final class PublisherAdListenerGetter implements BridgeFunction {
    public PublisherAdListenerGetter() {
        super();
    }

    @Override
    public final Object invoke(ArrayList args, CallContext operationContext) {
        return ((PublisherAdView) BridgeBase.getArgument(args, 0, PublisherAdView.class)).getAdListener();
    }
}
