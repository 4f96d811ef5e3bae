/*
 * Bridge function that casts its first argument to a TJPlacement and returns its video listener.
 */
package app.bridge;

import com.tapjoy.TJPlacement;

import java.util.ArrayList;

public final class VideoListenerGetter implements BridgeFunction {
    @Override
    public Object invoke(ArrayList args, CallContext ctx) {
        return ((TJPlacement) args.get(0)).getVideoListener();
    }
}
