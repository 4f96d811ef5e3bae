/*
 * Bridge function that returns the request currently being processed by the ad spot in argument
 * slot zero.
 */
package app.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.ArrayList;

public final class ProcessedRequestFunction implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((InneractiveAdSpot) arrayList.get(0)).getCurrentProcessedRequest();
    }
}
