/*
 * Bridge function that casts args[0] to LiteAbstractAD and returns its extra info.
 */
package app.bridge;

import com.qq.e.ads.LiteAbstractAD;

import java.util.ArrayList;

public final class ExtraInfoFn implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        LiteAbstractAD ad = (LiteAbstractAD) args.get(0);
        return ad.getExtraInfo();
    }
}
