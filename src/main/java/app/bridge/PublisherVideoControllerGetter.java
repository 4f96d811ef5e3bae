/*
 * Returns the video controller of the PublisherAdView passed first, which is fetched through
 * BridgeBase.getArgument with the expected class.
 */
package app.bridge;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;

public final class PublisherVideoControllerGetter implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        Class viewClass = PublisherAdView.class;
        PublisherAdView view = (PublisherAdView) BridgeBase.getArgument(args, 0, viewClass);
        return view.getVideoController();
    }
}
