/*
 * Script function that returns the app id from the APPStatus in its first argument; any other type
 * there throws ClassCastException.
 */
package app.bridge;

import com.qq.e.comm.managers.status.APPStatus;

import java.util.ArrayList;

public final class GdtAppIdExtractor implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        return ((APPStatus) args.get(0)).getAPPID();
    }
}
