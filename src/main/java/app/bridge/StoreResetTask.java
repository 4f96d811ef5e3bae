package app.bridge;

import java.util.ArrayList;

/** Drops the activity trackers of a router's tables and takes them off the activity tracker. */
public final class StoreResetTask extends ErrorReportingTask {
    public final LookupTables store;

    public StoreResetTask(LookupTables store) {
        this.store = store;
    }

    @Override
    public final void execute2() {
        LookupTables tables = this.store;
        ArrayList handlers = new ArrayList(tables.primaryTable.values());
        tables.primaryTable.clear();
        ActivityTracker tracker = ActivityTracker.getInstance();
        for (Object handler : handlers) {
            synchronized (tracker) {
                tracker.listeners.remove(handler);
            }
            ((ActivityCallbackHandler) handler).isRegistered = false;
        }
    }
}
