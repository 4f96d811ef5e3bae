/*
 * Task that creates or updates the ViewVisibilityTracker stored under a key derived from its JSON,
 * then gives the tracker this task's callback.
 */
package app.bridge;

import java.util.HashMap;

import org.json.JSONObject;

public final class ConfigUpdateTask
extends ErrorReportingTask {
    public final JSONObject json;
    public final ConfigCallback callback;
    public final LookupTables store;

    public ConfigUpdateTask(LookupTables store, JSONObject jSONObject, ConfigCallback callback) {
        this.store = store;
        this.json = jSONObject;
        this.callback = callback;
    }

    @Override
    public final void execute2() {
        LookupTables lookupTables = this.store;
        JSONObject jSONObject = this.json;
        // JSON objects that yield the same key share one tracker in secondaryTable.
        String string2 = LookupTables.buildKey(lookupTables, jSONObject);
        HashMap trackers = lookupTables.secondaryTable;
        ViewVisibilityTracker tracker = (ViewVisibilityTracker) trackers.get(string2);
        if (tracker == null) {
            tracker = new ViewVisibilityTracker(jSONObject);
            trackers.put(string2, tracker);
        } else {
            // An existing tracker is reconfigured in place rather than replaced, so holders of the
            // old reference see the new settings.
            tracker.configure(jSONObject);
        }
        // Set in both branches, replacing any callback from an earlier update.
        tracker.callback = this.callback;
    }
}
