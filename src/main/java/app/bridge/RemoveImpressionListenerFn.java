/*
 * Bridge function that unregisters from LevelPlay the LevelPlayImpressionDataListener given as
 * args[0], and returns null.
 */
package app.bridge;

import com.unity3d.mediation.LevelPlay;
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;

import java.util.ArrayList;

public final class RemoveImpressionListenerFn implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        LevelPlay.removeImpressionDataListener((LevelPlayImpressionDataListener) args.get(0));
        return null;
    }
}
