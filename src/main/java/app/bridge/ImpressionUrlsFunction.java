/*
 * Bridge function that returns the impression tracking URLs of the AdResponse passed as its first
 * argument.
 */
package app.bridge;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.ArrayList;

public final class ImpressionUrlsFunction implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((AdResponse) arrayList.get(0)).getImpressionTrackingUrls();
    }
}
