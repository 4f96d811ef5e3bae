/*
 * Bridge function that ignores its arguments and returns the listener currently set on SAVideoAd.
 */
package app.bridge;

import java.util.ArrayList;

import tv.superawesome.sdk.publisher.SAVideoAd;

public final class VideoAdListenerProvider implements BridgeFunction {

    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        return SAVideoAd.getListener();
    }
}
