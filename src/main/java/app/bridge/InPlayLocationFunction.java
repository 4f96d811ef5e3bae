/*
 * Bridge function that returns the location of the CBInPlay object passed as its first argument.
 */
package app.bridge;

import com.chartboost.sdk.InPlay.CBInPlay;

import java.util.ArrayList;

public final class InPlayLocationFunction implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((CBInPlay) arrayList.get(0)).getLocation();
    }
}
