/*
 * Bridge function that returns the beacons of the Ad in argument 0 for the String type given in
 * argument 1.
 */
package app.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.Ad;

public final class AdBeaconsGetter implements BridgeFunction
{
    @Override
    public final Object invoke(final ArrayList list, final CallContext callContext) {
        return ((Ad)list.get(0)).getBeacons((String)list.get(1));
    }
}
