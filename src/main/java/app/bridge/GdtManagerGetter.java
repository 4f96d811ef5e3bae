/*
 * Ignores its arguments and returns the manager from GDTAdSdk.getGDTAdManger().
 */
package app.bridge;

import com.qq.e.comm.managers.GDTAdSdk;

import java.util.ArrayList;

public final class GdtManagerGetter implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        return GDTAdSdk.getGDTAdManger();
    }
}
