/*
 * Bridge function that casts args[0] to DTBAdResponse and returns its crid value.
 */
package app.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

public final class CridFn implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        DTBAdResponse dtb = (DTBAdResponse) args.get(0);
        return dtb.getCrid();
    }
}
