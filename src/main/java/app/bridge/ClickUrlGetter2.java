/*
 * Bridge function that returns the clickThroughUrl field of the OfferCacheEntity given as the
 * first argument.
 */
package app.bridge;

import com.hyprmx.android.sdk.api.data.OfferCacheEntity;

import java.util.ArrayList;

public final class ClickUrlGetter2
implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext context) {
        return ((OfferCacheEntity)arrayList.get(0)).clickThroughUrl;
    }
}
