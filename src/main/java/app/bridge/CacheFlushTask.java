/*
 * Task that empties the tertiary lookup table and calls unregisterListeners on every
 * WebViewScanner the table held.
 */
package app.bridge;

import java.util.ArrayList;
import java.util.Iterator;

public final class CacheFlushTask extends ErrorReportingTask {
    public final LookupTables cacheHolder;

    public CacheFlushTask(LookupTables lookupTables) {
        this.cacheHolder = lookupTables;
    }

    @Override
    public final void execute2() {
        LookupTables lookupTables = this.cacheHolder;
        // The values are copied before the clear, so the table is already empty when any
        // unregisterListeners call runs, and the loop walks that copy rather than the live map.
        ArrayList arrayList = new ArrayList(lookupTables.tertiaryTable.values());
        lookupTables.tertiaryTable.clear();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((WebViewScanner) it.next()).unregisterListeners();
        }
    }
}
