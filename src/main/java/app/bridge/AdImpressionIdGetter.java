/*
 * Bridge function that returns the impression id of the Ad passed as argument 0; the call context
 * is ignored.
 */
package app.bridge;

import com.smaato.sdk.ng.models.Ad;

import java.util.ArrayList;

public final class AdImpressionIdGetter implements BridgeFunction
{
    @Override
    public final Object invoke(final ArrayList list, final CallContext callContext) {
        return ((Ad)list.get(0)).getImpressionId();
    }
}
