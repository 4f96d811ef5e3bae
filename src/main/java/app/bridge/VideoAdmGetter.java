package app.bridge;

import com.explorestack.protobuf.adcom.Ad;

import java.util.ArrayList;

/**
 * Bridge function returning the ad markup of the Ad.Video given as the first argument.
 */
public final class VideoAdmGetter implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        return ((Ad.Video) args.get(0)).getAdm();
    }
}
