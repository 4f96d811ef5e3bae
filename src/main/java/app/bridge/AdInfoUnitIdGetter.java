/*
 * Bridge function that returns the ad unit id of the AdInfo given as the first argument; ctx is
 * unused.
 */
package app.bridge;

import com.yandex.mobile.ads.common.AdInfo;

import java.util.ArrayList;

public final class AdInfoUnitIdGetter implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        return ((AdInfo) args.get(0)).getAdUnitId();
    }
}
