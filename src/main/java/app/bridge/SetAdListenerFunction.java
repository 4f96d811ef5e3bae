/*
 * Attaches the listener given as argument 1 to the publisher ad view given as argument 0. Both are
 * fetched by class through BridgeBase.getArgument, and the call returns null.
 */
package app.bridge;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;

public final class SetAdListenerFunction implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        ((PublisherAdView) BridgeBase.getArgument(args, 0, PublisherAdView.class))
                .setAdListener((AdListener) BridgeBase.getArgument(args, 1, AdListener.class));
        return null;
    }
}
