/*
 * Bridge function that ignores its arguments and returns the value of the static
 * SmaatoSdk.getPublisherId call.
 */
package app.bridge;

import com.smaato.sdk.core.SmaatoSdk;

import java.util.ArrayList;

public final class PublisherIdGetter
implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext context) {
        return SmaatoSdk.getPublisherId();
    }
}
