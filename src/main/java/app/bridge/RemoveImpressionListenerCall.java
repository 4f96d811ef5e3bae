/*
 * Unregisters the impression data listener given as the first argument and returns null.
 */
package app.bridge;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

import java.util.ArrayList;

public final class RemoveImpressionListenerCall implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        IronSource.removeImpressionDataListener((ImpressionDataListener) arrayList.get(0));
        return null;
    }
}
