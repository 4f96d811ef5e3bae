/*
 * Bridge function that takes a DTBAdResponse as its first argument and returns its impression URL;
 * the call context is ignored.
 */
package app.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

public final class DtbImpressionUrlFunction implements BridgeFunction {
    public DtbImpressionUrlFunction() {
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((DTBAdResponse) arrayList.get(0)).getImpressionUrl();
    }
}
