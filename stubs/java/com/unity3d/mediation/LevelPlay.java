// Stand-in for Unity LevelPlay mediation (com.unity3d.mediation).
package com.unity3d.mediation;

import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;

import java.util.LinkedHashSet;
import java.util.Set;

public final class LevelPlay {
    private static final Set<LevelPlayImpressionDataListener> impressionDataListeners = new LinkedHashSet<>();

    /**
     * Only kept here and never told of impressions, unlike LevelPlay.
     */
    public static void addImpressionDataListener(LevelPlayImpressionDataListener listener) {
        impressionDataListeners.add(listener);
    }

    public static void removeImpressionDataListener(LevelPlayImpressionDataListener listener) {
        impressionDataListeners.remove(listener);
    }
}
