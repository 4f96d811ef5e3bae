// Stand-in for the IronSource mediation SDK (com.ironsource.mediationsdk).
package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

import java.util.LinkedHashSet;
import java.util.Set;

public final class IronSource {
    private static final Set<ImpressionDataListener> impressionDataListeners = new LinkedHashSet<>();

    /**
     * Listeners are only stored here and never called, while the SDK calls them for each
     * impression.
     */
    public static void addImpressionDataListener(ImpressionDataListener listener) {
        impressionDataListeners.add(listener);
    }

    public static void removeImpressionDataListener(ImpressionDataListener listener) {
        impressionDataListeners.remove(listener);
    }
}
