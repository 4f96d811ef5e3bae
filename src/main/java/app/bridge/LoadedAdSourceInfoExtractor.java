/*
 * Bridge function that fetches the first argument as a ResponseInfo through BridgeBase.getArgument
 * and returns its loaded ad source response info.
 */
package app.bridge;

import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;

import java.util.ArrayList;

public final class LoadedAdSourceInfoExtractor implements BridgeFunction {

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        return ((ResponseInfo) BridgeBase.getArgument(args, 0, ResponseInfo.class)).getLoadedAdSourceResponseInfo();
    }

}
