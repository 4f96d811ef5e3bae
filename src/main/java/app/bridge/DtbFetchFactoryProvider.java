/*
 * Bridge function that ignores its arguments and context and returns the DTBFetchFactory
 * singleton.
 */
package app.bridge;

import com.amazon.device.ads.DTBFetchFactory;

import java.util.ArrayList;

public final class DtbFetchFactoryProvider implements BridgeFunction {

    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        return DTBFetchFactory.getInstance();
    }
}
