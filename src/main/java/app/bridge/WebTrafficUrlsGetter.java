/*
 * Returns the urls field of the HyprMX WebTrafficObject passed first.
 */
package app.bridge;

import com.hyprmx.android.sdk.api.data.WebTrafficObject;

import java.util.ArrayList;

public final class WebTrafficUrlsGetter implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        return ((WebTrafficObject) args.get(0)).urls;
    }
}
