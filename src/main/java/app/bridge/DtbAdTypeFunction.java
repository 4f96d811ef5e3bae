/*
 * Bridge function that returns the DTB ad type of the ad-size object in argument slot zero.
 */
package app.bridge;

import com.amazon.device.ads.DTBAdSize;

import java.util.ArrayList;

public final class DtbAdTypeFunction implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((DTBAdSize) arrayList.get(0)).getDTBAdType();
    }
}
