/*
 * Keeps a list of AdMessageRouter objects and acts on them as a group: flushTasks tears each one
 * down, and dispatchPending forwards pending events when the settings report a secondary handler.
 * It also reads from the shared Config. resolveChain follows parent names through the config's
 * scopes. resolveMapping compares the settings' name as a version against the keys of the mapping
 * object to pick a value, and caches the answer in the Config.
 */
package app.bridge;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.uy;
import com.ironsource.adqualitysdk.sdk.StringFog;

import app.installation.ChainedResolver;
import app.util.KeyComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONObject;

/**
 * Tracks the active ad message routers and resolves mappings and scope chains from the config.
 */
public final class SessionTracker {

    public static final String TAG = StringFog.decrypt("", "");

    /**
     * Live list of routers; snapshotTasks copies it under this object's monitor, while flushTasks
     * walks it directly.
     */
    public final ArrayList pendingTasks;
    public final Context appContext;

    public final Config configSource;
    public final EventReporter eventBus;
    public final CallDispatcher reporter;
    public final BridgeBase2 settings;

    public ServerSettings adapterTarget;

    public SessionTracker(Context context, Config config, EventReporter eventBus,
                   CallDispatcher reporter, BridgeBase2 settings) {
        this.configSource = config;
        this.eventBus = eventBus;
        this.reporter = reporter;
        this.settings = settings;
        // Keeps the application context rather than the context passed in, so no shorter-lived
        // context is held.
        appContext = context.getApplicationContext();
        pendingTasks = new ArrayList<>();
    }

    /**
     * Cleans up all routers: clears their stores, unregisters activity callbacks and
     * releases loaders, then schedules the final cleanup.
     */
    public final void flushTasks() {
        // This is the live list, not a copy, and the loop holds no lock; routers are torn down
        // here but not removed from the list.
        ArrayList snapshot = pendingTasks;
        int size = snapshot.size();
        for (int i = 0; i < size; i++) {
            AdMessageRouter router = (AdMessageRouter) snapshot.get(i);

            LookupTables store = router.loadDispatcher;
            // Three separate tasks for the router's loadDispatcher are queued through TaskRunner2,
            // not run inline.
            TaskRunner2.execute(new StoreResetTask(store));
            LookupTables store2 = router.loadDispatcher;
            TaskRunner2.execute(new CacheFlushTask(store2));
            LookupTables store3 = router.loadDispatcher;
            TaskRunner2.execute(new ClearCacheTask2(store3));

            // Unregister activity lifecycle callback
            if (router.registeredCallback != null) {
                ActivityTracker tracker = ActivityTracker.getInstance();
                ActivityLifecycleListener callback = router.registeredCallback;
                // The tracker's listener list is changed under the tracker's own monitor.
                synchronized (tracker) {
                    tracker.listeners.remove(callback);
                }
                router.registeredCallback = null;
            }

            uy loader = router.loader;
            if (loader != null) {
                // The loader is released and its reference dropped, so a second flush skips it.
                loader.j();
                router.loader = null;
            }

            router.scriptEnvironment = null;
        }

        // Queued after every router's tasks, for this tracker itself.
        TaskRunner2.execute(new ClearCacheTask(this));
    }

    public final synchronized boolean isReady() { return settings.isSecondaryHandler(); }

    public final synchronized ArrayList snapshotTasks() {
        // Returns a copy so callers can iterate while the list changes.
        return pendingTasks != null ? new ArrayList<>(pendingTasks) : new ArrayList<>();
    }

    /**
     * Recursively builds the parent chain of the given scope.
     */
    public final ChainedResolver resolveChain(ExpressionScope child) {
        // Example: scope c with parent b, b with parent a, and a whose parent name is not among
        // the config's scopes yields resolver(c, resolver(b, resolver(a, null))). Parent names
        // that form a cycle recurse without end.
        if (child != null) {
            ExpressionScope parent = (ExpressionScope) configSource.getScopes().get(child.parentName);
            return new ChainedResolver(child, resolveChain(parent));
        }
        return null;
    }

    public final synchronized void dispatchPending() {
        // Iterates a copy; snapshotTasks re-enters this object's monitor, which Java allows
        // because the lock is already held.
        if (settings.isSecondaryHandler()) {
            ArrayList snapshot = snapshotTasks();
            int size = snapshot.size();
            for (int i = 0; i < size; i++) {
                AdMessageRouter task = (AdMessageRouter) snapshot.get(i);
                Config config = configSource;
                task.dispatchPendingEvents();
            }
        }
    }

    /**
     * Returns the mapped value for the highest configured version not above the current name,
     * caching the result in the config.
     */
    public final String resolveMapping() {
        BridgeBase2 sender = settings;
        String host = sender.getName();
        // An empty name or either of the two reserved names gives null without touching the cache.
        if (TextUtils.isEmpty(host)
            || StringFog.decrypt("","").equals(host)
            || StringFog.decrypt("","").equals(host)) return null;
        String adname = sender.getName();
        Config cfg = configSource;
        // Computed once. A null result, from a missing mapping object or from no qualifying key,
        // is computed again on the next call.
        if (cfg.mapping == null) {
            JSONObject raw = cfg.data.optJSONObject(Config.MAPPING_KEY);
            LinkedHashMap map = null;
            if (raw != null) {
                map = new LinkedHashMap<>();
                Iterator<String> keys = raw.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    map.put(key, raw.optString(key, null));
                }
            }
            if (map != null) {
                ArrayList sortedKeys = new ArrayList<>(map.keySet());
                Collections.sort(sortedKeys, new KeyComparator(4));
                Object mapped = null;
                int sz = sortedKeys.size();
                for (int si = 0; si < sz; si++) {
                    Object key = sortedKeys.get(si);
                    // The last sorted key that is not above the name wins. If the comparator puts
                    // keys 6.0, 7.0 and 8.0 in ascending order and the name is 7.2, the value for
                    // 7.0 is kept.
                    if (BridgeBase.compareVersions(adname, (String) key) >= 0) {
                        mapped = map.get(key);
                    }
                }
                cfg.mapping = (String) mapped;
            }
        }
        return cfg.mapping;
    }

}
