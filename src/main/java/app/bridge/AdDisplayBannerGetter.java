/*
 * Bridge function that casts its first argument to an adcom Ad.Display and returns that display's
 * banner.
 */
package app.bridge;

import com.explorestack.protobuf.adcom.Ad;

import java.util.ArrayList;

public final class AdDisplayBannerGetter implements BridgeFunction {
    @Override
    public Object invoke(ArrayList args, CallContext ctx) {
        return ((Ad.Display) args.get(0)).getBanner();
    }
}
