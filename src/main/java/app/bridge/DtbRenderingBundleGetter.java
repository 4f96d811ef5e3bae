/*
 * Returns the rendering bundle of the Amazon DTBAdResponse passed as the first argument.
 */
package app.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

public final class DtbRenderingBundleGetter implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        return ((DTBAdResponse) args.get(0)).getRenderingBundle();
    }
}
