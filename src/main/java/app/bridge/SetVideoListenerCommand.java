/*
 * Bridge function that sets the video listener given as the second argument on the Tapjoy
 * placement given as the first, and returns null.
 */
package app.bridge;

import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementVideoListener;

import java.util.ArrayList;

public final class SetVideoListenerCommand implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        TJPlacement placement = (TJPlacement) args.get(0);
        TJPlacementVideoListener listener = (TJPlacementVideoListener) args.get(1);
        placement.setVideoListener(listener);
        return null;
    }
}
