/*
 * A task that empties the secondary table of a LookupTables and unregisters each tracker that
 * table held from the AdManager singleton.
 */
package app.bridge;

import java.util.ArrayList;

public final class ClearCacheTask2 extends ErrorReportingTask {
    public final LookupTables cache;

    public ClearCacheTask2(LookupTables cache) {
        this.cache = cache;
    }

    @Override
    public final void execute2() {
        LookupTables trackersCache = this.cache;

        // The values are copied before the clear, so the loop below still reaches every tracker
        // after the table is empty.
        ArrayList<ViewVisibilityTracker> trackers = new ArrayList<>(trackersCache.secondaryTable.values());
        trackersCache.secondaryTable.clear();

        for (ViewVisibilityTracker tracker : trackers) {
            // The anchor is dropped before unregistering, so a removed tracker no longer holds it.
            tracker.anchor = null;
            AdManager.getInstance().unregister(tracker);
        }
    }
}
