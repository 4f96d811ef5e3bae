/*
 * Bridge function that casts its first argument to LevelPlayImpressionData and returns all of its
 * data through getAllData().
 */
package app.bridge;

import com.unity3d.mediation.impression.LevelPlayImpressionData;

import java.util.ArrayList;

public final class ImpressionDataGetter implements BridgeFunction {
    public ImpressionDataGetter() {
        super();
    }

    @Override
    public final Object invoke(ArrayList args, CallContext operationContext) {
        return ((LevelPlayImpressionData) args.get(0)).getAllData();
    }
}
