/*
 * Bridge function that returns the bid info of the ApsAd passed as argument 0; the call context is
 * ignored.
 */
package app.bridge;

import com.amazon.aps.ads.ApsAd;

import java.util.ArrayList;

public final class ApsBidInfoGetter implements BridgeFunction
{
    @Override
    public final Object invoke(final ArrayList list, final CallContext callContext) {
        return ((ApsAd)list.get(0)).getBidInfo();
    }
}
