/*
 * Bridge function that casts args[0] to Ad and args[1] to Integer, and returns ad.getBundle for
 * that id.
 */
package app.bridge;

import com.explorestack.protobuf.adcom.Ad;

import java.util.ArrayList;

public final class BundleFn implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        Ad ad = (Ad) args.get(0);
        Integer bundleId = (Integer) args.get(1);
        return ad.getBundle(bundleId);
    }
}
