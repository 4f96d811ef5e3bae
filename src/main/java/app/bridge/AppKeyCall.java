/*
 * Returns the AdRegistration app key, ignoring the arguments and the call context.
 */
package app.bridge;

import com.amazon.device.ads.AdRegistration;

import java.util.ArrayList;

public final class AppKeyCall implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return AdRegistration.getAppKey();
    }
}
