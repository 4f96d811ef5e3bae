/*
 * Returns the SDK instance from MIntegralSDKFactory and ignores every argument and the call
 * context.
 */
package app.bridge;

import com.mintegral.msdk.out.MIntegralSDKFactory;

import java.util.ArrayList;

public final class MIntegralSdkGetter implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList list, CallContext callContext) {
        return MIntegralSDKFactory.getMIntegralSDK();
    }
}
