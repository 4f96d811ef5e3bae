/*
 * Bridge function that casts args[0] to AdResponse and returns its click tracking URLs.
 */
package app.bridge;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.ArrayList;

public final class ClickTrackingUrlsFn implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        AdResponse ar = (AdResponse) args.get(0);
        return ar.getClickTrackingUrls();
    }
}
