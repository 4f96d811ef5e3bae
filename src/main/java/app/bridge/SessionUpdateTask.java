package app.bridge;

import java.util.HashMap;

import org.json.JSONObject;

import deferred.DeferredResult;

public final class SessionUpdateTask extends ErrorReportingTask {
    public final LookupTables store;
    public final JSONObject payload;
    public final DeferredResult listener;
    public final ChainedEventHandler config;
    public final AdapterListener tracker;

    public SessionUpdateTask(LookupTables lookupTables, JSONObject jSONObject, DeferredResult deferredResult, ChainedEventHandler chainedEventHandler, AdapterListener adapterListener) {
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
        String key = LookupTables.buildKey(lookupTables, jSONObject);
        HashMap map = lookupTables.firstMap;
        ActivityLifecycleAdapter activityLifecycleAdapter = (ActivityLifecycleAdapter) map.get(key);
        DeferredResult result = this.listener;
        if (activityLifecycleAdapter == null) {
            activityLifecycleAdapter = new ActivityLifecycleAdapter(result);
            activityLifecycleAdapter.started = false;
            activityLifecycleAdapter.completed = false;
            activityLifecycleAdapter.failed = false;
            activityLifecycleAdapter.cancelled = false;
            AdUnitConfig adUnitConfig = new AdUnitConfig(jSONObject);
            activityLifecycleAdapter.adUnitConfig = adUnitConfig;
            activityLifecycleAdapter.activeConfig = adUnitConfig;
            Dispatcher.submit(new ClassLoaderTask(activityLifecycleAdapter));
            map.put(key, activityLifecycleAdapter);
        } else {
            activityLifecycleAdapter.deferredResult = result;
            AdUnitConfig adUnitConfig = new AdUnitConfig(jSONObject);
            activityLifecycleAdapter.adUnitConfig = adUnitConfig;
            activityLifecycleAdapter.activeConfig = adUnitConfig;
            Dispatcher.submit(new ClassLoaderTask(activityLifecycleAdapter));
        }
        activityLifecycleAdapter.eventHandler = this.config;
        activityLifecycleAdapter.adapterListener = this.tracker;
    }
}
