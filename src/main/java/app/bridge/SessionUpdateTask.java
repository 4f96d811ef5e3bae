/*
 * Task that creates or refreshes the ActivityCallbackHandler stored in the primary lookup table
 * under a key built from the JSON payload. A new handler starts with all four flags false and is
 * stored in the map. An existing handler keeps its flags and takes the new deferred result. In
 * both cases a fresh AdUnitConfig from the payload replaces config and settings, and a
 * ClassLoaderTask is submitted for the handler. Finally, the event handler and the adapter
 * listener are overwritten.
 */
package app.bridge;

import java.util.HashMap;

import org.json.JSONObject;

import app.compat.DeferredResult;

public final class SessionUpdateTask extends ErrorReportingTask {
    public final LookupTables store;
    public final JSONObject payload;
    public final DeferredResult listener;
    public final ChainedEventHandler config;
    public final ActivityLifecycleAdapter tracker;

    public SessionUpdateTask(LookupTables lookupTables, JSONObject jSONObject, DeferredResult deferredResult, ChainedEventHandler chainedEventHandler, ActivityLifecycleAdapter adapterListener) {
        this.store = lookupTables;
        this.payload = jSONObject;
        this.listener = deferredResult;
        this.config = chainedEventHandler;
        this.tracker = adapterListener;
    }

    @Override
    public final void execute2() {
        LookupTables lookupTables = this.store;
        JSONObject jSONObject = this.payload;
        // Payloads that build the same key share one handler, so the latest call wins for the
        // config, the deferred result and both listeners.
        String key = LookupTables.buildKey(lookupTables, jSONObject);
        HashMap map = lookupTables.primaryTable;
        ActivityCallbackHandler activityLifecycleAdapter = (ActivityCallbackHandler) map.get(key);
        DeferredResult result = this.listener;
        if (activityLifecycleAdapter == null) {
            activityLifecycleAdapter = new ActivityCallbackHandler(result);
            activityLifecycleAdapter.isRegistered = false;
            activityLifecycleAdapter.isPaused = false;
            activityLifecycleAdapter.wasShown = false;
            activityLifecycleAdapter.isFinishing = false;
            AdUnitConfig adUnitConfig = new AdUnitConfig(jSONObject);
            activityLifecycleAdapter.config = adUnitConfig;
            // config and settings refer to the same AdUnitConfig instance.
            activityLifecycleAdapter.settings = adUnitConfig;
            // Submitted only after config and settings are assigned, so the task receives a
            // handler that already carries this payload's config.
            Dispatcher.submit(new ClassLoaderTask(activityLifecycleAdapter));
            map.put(key, activityLifecycleAdapter);
        } else {
            // A reused handler keeps its registered, paused, shown and finishing flags; only the
            // deferred result and the configs are replaced.
            activityLifecycleAdapter.deferredResult = result;
            AdUnitConfig adUnitConfig = new AdUnitConfig(jSONObject);
            activityLifecycleAdapter.config = adUnitConfig;
            activityLifecycleAdapter.settings = adUnitConfig;
            Dispatcher.submit(new ClassLoaderTask(activityLifecycleAdapter));
        }
        // Runs for both new and reused handlers and replaces any earlier event handler and adapter
        // listener.
        activityLifecycleAdapter.eventHandler = this.config;
        activityLifecycleAdapter.adapterListener = this.tracker;
    }
}
