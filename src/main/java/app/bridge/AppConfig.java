/*
 * Holds the remote configuration as a JSONObject in the inherited field a and answers typed
 * questions about it. Each getter reads the field under this object's monitor, queries it outside
 * the lock and falls back to a default when the key is absent. init must run first: it opens the
 * persistent store, builds the four section delegates around one shared AdRequestConfig and
 * applies the cached JSON. applyConfig passes each new object to the base class and then to every
 * section. fetchConfig builds device information and an API key and runs a ConfigFetchTask on a
 * background thread; release stops main-thread work.
 */
package app.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import app.compat.DeferredResult;
import app.support.ObjectHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Remote configuration store: caches the configuration JSON locally, fetches updates
 * and applies them to its typed sections.
 */
public final class AppConfig extends ManagerBase {
    public static final String logTag = StringFog.decrypt("", "");
    public static final String cacheKey = StringFog.decrypt("", "");
    public static final String storeName = StringFog.decrypt("", "");
    public static final String storeKey = StringFog.decrypt("", "");
    /**
     * Store key for the last sync time, kept as a decimal string that fetchConfig parses with
     * Long.parseLong.
     */
    public static final String lastSyncKey;

    /**
     * Persistent key-value store opened by init; it holds the cached configuration JSON and the
     * last sync time.
     */
    public CallContext store;
    public AppContextHolder dispatcher;
    public Handler mainHandler;

    // Typed-section delegates
    public AdResponseConfig stateConfig;
    public NetworkConfig networkConfig;
    public SdkSettings sdkConfig;
    public TimerConfig timerConfig;

    public AdCallback2 extraConfig;
    public ArrayList listeners;
    public ArrayList observers;
    public InitCallback callback;
    /**
     * Cleared by init and reset; isIdle returns it.
     */
    public boolean busy;
    public boolean debugMode;
    public ObfuscatedKeys keys;
    public AdConfig listener;
    public final String keyPrefix = StringFog.decrypt("", "");
    /** Key of the list of ad types whose events are not handled. */
    public final String excludedAdTypesKey = StringFog.decrypt("", "");
    public final String keyDelay;
    public final String keyTimeout;
    public final String keyFlag1;
    public final String keyFlag2;
    public final String keySkip;
    public final String keyMaxCount;
    public final String keyRetained;
    public final String keyPollTimeout;
    public final String keyLogging;
    public final String keyBlocked;
    public final String keyRetryLimit;
    public final String keyFlag3;
    public final String keyAutoStart;
    public final String keyCacheOnly;
    public final String keyFlag4;
    public final String keyGate;
    public final String keyPoll;
    public final String keyVerbose;
    public final String keyFlag5;
    /**
     * Derived in the constructor: 5,000, 43,200,000 (12 hours), 3,000 and 10,000 ms, all of which
     * fit in an int.
     */
    public final int shortTimeoutMs;
    public final int refreshIntervalMs;
    public final int retryDelayMs;
    public final int defaultTimeoutMs;
    public final String keyDebugFlag;
    public final String defaultRegion;
    /**
     * Compared with getRetryCount in fetchConfig to decide the verbose flag.
     */
    public int attemptCount;
    public ArrayList cachedItems;
    public boolean loaded;
    /**
     * Set from SystemClock.elapsedRealtime at the start of each fetchConfig; volatile so other
     * threads see the latest value without locking.
     */
    public volatile long lastRefreshTime;

    static {
        StringFog.decrypt("", "");
        lastSyncKey = StringFog.decrypt("", "");
    }

    public AppConfig() {
        StringFog.decrypt("", "");
        keyDelay = StringFog.decrypt("", "");
        keyTimeout = StringFog.decrypt("", "");
        keyFlag1 = StringFog.decrypt("", "");
        keyFlag2 = StringFog.decrypt("", "");
        keySkip = StringFog.decrypt("", "");
        keyMaxCount = StringFog.decrypt("", "");
        keyRetained = StringFog.decrypt("", "");
        keyPollTimeout = StringFog.decrypt("", "");
        keyLogging = StringFog.decrypt("", "");
        keyBlocked = StringFog.decrypt("", "");
        keyRetryLimit = StringFog.decrypt("", "");
        keyFlag3 = StringFog.decrypt("", "");
        keyAutoStart = StringFog.decrypt("", "");
        keyCacheOnly = StringFog.decrypt("", "");
        keyFlag4 = StringFog.decrypt("", "");
        keyGate = StringFog.decrypt("", "");
        keyPoll = StringFog.decrypt("", "");
        keyVerbose = StringFog.decrypt("", "");
        keyFlag5 = StringFog.decrypt("", "");
        TimeUnit hours = TimeUnit.HOURS;
        hours.toMillis(24L);
        TimeUnit seconds = TimeUnit.SECONDS;
        shortTimeoutMs = (int) seconds.toMillis(5L);
        refreshIntervalMs = (int) hours.toMillis(12L);
        retryDelayMs = (int) seconds.toMillis(3L);
        defaultTimeoutMs = (int) seconds.toMillis(10L);
        keyDebugFlag = StringFog.decrypt("", "");
        defaultRegion = StringFog.decrypt("", "");
        attemptCount = 0;
        cachedItems = null;
        loaded = false;
        lastRefreshTime = 0L;
    }

    public final boolean isEnabled() {
        JSONObject config;
        // Only the reference is copied under the lock, so the read sees the latest applied object
        // while the JSON query runs without holding the monitor; the getters below repeat this
        // pattern. A missing key reads as true here.
        synchronized (this) {
            config = (JSONObject) this.a;
        }
        return config.optBoolean(StringFog.decrypt("", ""), true);
    }

    public final boolean isVerbose() {
        JSONObject config;
        synchronized (this) {
            config = (JSONObject) this.a;
        }
        return config.optBoolean(keyVerbose, false);
    }

    public final boolean isLogging() {
        JSONObject config;
        synchronized (this) {
            config = (JSONObject) this.a;
        }
        // An absent configuration counts as false here, as it does in isBlocked and isRetained.
        return config != null && config.optBoolean(keyLogging, false);
    }

    public final boolean isBlocked() {
        JSONObject config;
        synchronized (this) {
            config = (JSONObject) this.a;
        }
        return config != null && config.optBoolean(keyBlocked, false);
    }

    public final boolean isRetained() {
        JSONObject config;
        synchronized (this) {
            config = (JSONObject) this.a;
        }
        if (config == null) {
            return false;
        }
        return config.optBoolean(keyRetained, false);
    }

    public final boolean isPremium() {
        JSONObject config;
        synchronized (this) {
            config = (JSONObject) this.a;
        }
        return config.optBoolean(StringFog.decrypt("", ""), false);
    }

    /** Name of the activity mode for activities the configuration does not list, or null. */
    public final String getDefaultActivityMode() {
        JSONObject config;
        synchronized (this) {
            config = (JSONObject) this.a;
        }
        return config == null ? null : config.optString(StringFog.decrypt("", ""), null);
    }

    public final synchronized boolean isIdle() {
        return busy;
    }

    public final String getBaseUrl() {
        JSONObject config;
        synchronized (this) {
            config = (JSONObject) this.a;
        }
        // Checks the field for presence but reads the URL through getConfig. An empty value falls
        // back to the shared AdRequestConfig extras entry under TAG_PRIMARY, whose own default is
        // the value TAG_TERTIARY.
        if (config != null) {
            String url = getConfig().optString(StringFog.decrypt("", ""));
            return TextUtils.isEmpty(url) ? ((AdRequestConfig) b).extras.optString(AdRequestConfig.TAG_PRIMARY, AdRequestConfig.TAG_TERTIARY) : url;
        }
        return null;
    }

    /**
     * 20,000 ms whether the configuration is missing or only lacks the key.
     */
    public final int getTimeoutMs() {
        synchronized (this) {
            JSONObject config = getConfig();
            if (config != null) {
                return config.optInt(keyPollTimeout, 20000);
            }
        }
        return 20000;
    }

    public final int getMaxCount() {
        // 100 when the key is absent.
        synchronized (this) { return getConfig().optInt(keyMaxCount, 100); }
    }

    /**
     * The configuration stores the adapter map as a JSON string, not a nested object, so it is
     * parsed here. Each top-level key becomes an AdRule, in document order through LinkedHashMap.
     * A missing or empty string gives an empty map; unparsable text is logged and also gives an
     * empty map.
     */
    public final HashMap getAdapterConfigs() {
        HashMap map = new HashMap<>();
        try {
            JSONObject config;
            synchronized (this) {
                config = (JSONObject) this.a;
            }
            String raw = config.optString(StringFog.decrypt("", ""));
            if (TextUtils.isEmpty(raw)) return map;
            JSONObject root = new JSONObject(raw);
            LinkedHashMap linkedMap = new LinkedHashMap<>();
            Iterator<String> keys = root.keys();
            while (keys.hasNext()) {
                String name = keys.next();
                linkedMap.put(name, new AdRule(root.optJSONObject(name)));
            }
            return linkedMap;
        } catch (JSONException e) {
            BridgeBase.logError(logTag, StringFog.decrypt("", ""), e, false);
            return map;
        }
    }

    public final int getRequestTimeout() {
        JSONObject config;
        synchronized (this) {
            config = (JSONObject) this.a;
        }
        // Falls back to defaultTimeoutMs, 10,000 ms.
        return config.optInt(keyTimeout, defaultTimeoutMs);
    }

    public final int getPollIntervalMs() {
        JSONObject config;
        synchronized (this) {
            config = (JSONObject) this.a;
        }
        // Without a configuration the interval is 2,000 ms. The value under keyRetryLimit is
        // clamped at zero, so -500 becomes 0 and 1500 stays 1500.
        if(config == null) return 2000;

        return Math.max(0, config.optInt(keyRetryLimit, 2000));
    }

    public final String getRegion() {
        JSONObject config;
        synchronized (this) {
            config = (JSONObject) this.a;
        }
        return config.optString(StringFog.decrypt("", ""), defaultRegion);
    }

    public final void fetchConfig(Context context, AdConfig params, boolean persist) {
        String tag = StringConstants.KEY;
        // Recorded before any other work, so it marks when the latest fetch started whatever its
        // outcome.
        lastRefreshTime = SystemClock.elapsedRealtime();
        this.listener = params;
        // The ConnectionCheckTask delay comes from the singleton instance's configuration rather
        // than this object's; keyDelay defaults to retryDelayMs, 3,000 ms.
        if (persist) {
            ConnectionCheckTask task = new ConnectionCheckTask(this);
            AppConfig cfg = ManagerBase.getInstance();
            JSONObject config;
            synchronized (cfg) {
                config = (JSONObject) cfg.a;
            }
            TaskRunner2.postDelayed(task, config.optInt(cfg.keyDelay, cfg.retryDelayMs));
        }
        // Clears the busy flag before the new request starts.
        reset();
        JSONObject deviceInfo = new JSONObject();
        try {
            String lastSync;
            // A missing or empty last-sync value means 0; a non-numeric one throws
            // NumberFormatException, which the JSONException handler below does not catch. If the
            // builder throws JSONException, the empty deviceInfo created above is sent.
            deviceInfo = new DeviceInfoBuilder(context, params, !TextUtils.isEmpty(lastSync = store.getString(lastSyncKey)) ? Long.parseLong(lastSync) : 0L).buildDeviceInfoWithPrefs(getDispatcher().storage.isConnected());
        } catch (JSONException e) {
            String logTagValue = logTag;
            AdLog.logErrorDetailed(logTagValue, logTagValue, StringFog.decrypt("", ""), e, null, false);
        }
        AppContextHolder manager = getDispatcher();
        ObfuscatedKeys keyPair = keys;
        String keySuffix = StringFog.decrypt("", "");
        String keyOne = keyPair.keyOne;
        // A null key part or suffix adds an empty string instead of the text null.
        String apiKey = new StringBuilder().append(keyOne == null ? "" : keyOne).append(StringFog.decrypt("", "")).append(keySuffix == null ? "" : keySuffix).toString();
        // Verbose only in debug mode and while attemptCount differs from the retry count; with the
        // default of 3, an attemptCount of 3 turns it off.
        boolean verbose = isDebugMode() && attemptCount != getRetryCount();
        DeferredResult deferredResult = new DeferredResult(16, this, context, params, false);
        if (!TextUtils.isEmpty(apiKey)) {
            ApiRequest scheduler = new ApiRequest(deviceInfo, apiKey, params, context, verbose);
            // When the dispatcher is already marked ready the fetch is skipped and only a message
            // is logged.
            if (manager.ready) {
                AdLog.logErrorSimple(AppContextHolder.tag, StringFog.decrypt("",""));
            } else {
                ConfigFetchTask task2 = new ConfigFetchTask(manager, deferredResult, scheduler);
                String tagValue = StringConstants.KEY;
                try {
                    // Each fetch gets its own single-thread executor; a failure to submit is
                    // logged, not rethrown.
                    Executors.newSingleThreadExecutor().execute(task2);
                } catch (Throwable e) {
                    BridgeBase.logError(StringConstants.KEY, StringFog.decrypt("",""), e, false);
                }
            }
        } else {
            String tag2 = AppContextHolder.tag;
            // With an empty API key no request is made, and this is only logged.
            AdLog.logVerboseDetailed(tag2, tag2, StringFog.decrypt("",""), true);
        }
    }

    public final void init(Context context, AppContextHolder manager, ObfuscatedKeys keys, InitCallback callback, boolean debugMode) {
        // Order matters: the store must exist before the cached JSON is read, and the section
        // delegates must exist before applyConfig runs, since applyConfig forwards to all four.
        this.store = new CallContext(context, storeName, storeKey);
        dispatcher = manager;
        busy = false;
        this.debugMode = debugMode;
        this.keys = keys;
        mainHandler = new Handler(Looper.getMainLooper());
        AdRequestConfig sectionConfig = new AdRequestConfig();
        AdResponseConfig responseConfig = new AdResponseConfig();
        // One AdRequestConfig is shared by the response, network and SDK sections and, after
        // applyConfig, by this object's field b, which getBaseUrl reads.
        responseConfig.b = sectionConfig;
        stateConfig = responseConfig;
        networkConfig = new NetworkConfig(sectionConfig);
        sdkConfig = new SdkSettings(sectionConfig);
        timerConfig = new TimerConfig();
        String json = this.store.getString(cacheKey);
        JSONObject result;
        try {
            // Missing and unparsable cached JSON both start from an empty object, so applyConfig
            // always receives a non-null value.
            if (json != null) {
                result = new JSONObject(json);
            } else {
                result = new JSONObject();
            }
        } catch (JSONException ignored) {
            result = new JSONObject();
        }
        applyConfig(result);
        // Assigned only after the cached configuration has been applied.
        b = sectionConfig;
        this.callback = callback;
        listeners = new ArrayList<>();
        observers = new ArrayList<>();
    }

    @Override
    public final synchronized void applyConfig(JSONObject data) {
        // When the data carries this nested object, data and that object are passed to
        // JsonUtils.merge before the base class and the sections see the data.
        if (data.has(StringFog.decrypt("", ""))) {
            JsonUtils.merge(data, data.optJSONObject(StringFog.decrypt("", "")), false);
        }
        super.applyConfig(data);

        // The method holds this object's monitor, so getters that lock to read the field wait
        // until every section has been updated.
        stateConfig.applyConfig(data);
        networkConfig.applyConfig(data);
        sdkConfig.applyConfig(data);
        timerConfig.applyConfig(data);

    }

    public final synchronized void reset() { busy = false; }

    /**
     * After release has nulled the handler this does nothing.
     */
    public final synchronized void postUpdate() { if (mainHandler != null) mainHandler.post(new DisposeTask(this)); }

    public final boolean isDebugMode() {
        JSONObject config;
        synchronized (this) {
            config = (JSONObject) this.a;
        }
        return config.optBoolean(keyDebugFlag, false);
    }

    public final synchronized AppContextHolder getDispatcher() {
        return dispatcher;
    }

    public final int getRetryCount() {
        JSONObject config;
        synchronized (this) {
            config = (JSONObject) this.a;
        }
        // Three when the key is absent.
        return config.optInt(StringFog.decrypt("", ""), 3);
    }

    public final void prepareAdapter() {
        // Does work only in verbose mode. The pending result is filled with double-checked locking
        // on the cache. It stays null when there is no SDK or buildResult returns null, so a later
        // call tries again. Any exception is logged.
        if (isVerbose()) {
            ConfigCache cache = ConfigCache.INSTANCE;
            try {
                if (cache.pending == null) {
                    synchronized (cache) {
                        if (cache.pending == null) {
                            SdkAdManager sdk = AdQualityHolder.INSTANCE.sdk;
                            ObjectHolder result;
                            if (sdk == null) {
                                result = null;
                            } else {
                                result = sdk.buildResult();
                            }
                            if (result != null) {
                                cache.pending = result;
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                String tag = ConfigCache.CACHE_KEY;
                AdLog.logErrorDetailed(tag, tag, StringFog.decrypt("",""), ex, null, false);
            }
        }
    }

    public final boolean isSkipped() {
        JSONObject config;
        synchronized (this) {
            config = (JSONObject) this.a;
        }
        // optBoolean without a default, so a missing key reads as false; the same holds for
        // isAutoStart and isCacheOnly.
        return config.optBoolean(keySkip);
    }

    public final synchronized void release() {
        // Drops every pending callback and message before the handler is cleared, then hands final
        // cleanup to ClearCacheTask3 on TaskRunner2.
        mainHandler.removeCallbacksAndMessages(null);
        mainHandler = null;
        TaskRunner2.execute(new ClearCacheTask3(this));
    }

    public final boolean isAutoStart() {
        JSONObject config;
        synchronized (this) {
            config = (JSONObject) this.a;
        }
        return config.optBoolean(keyAutoStart);
    }

    public final boolean isCacheOnly() {
        JSONObject config;
        synchronized (this) {
            config = (JSONObject) this.a;
        }
        return config.optBoolean(keyCacheOnly);
    }

    public final boolean isAllowed() {
        JSONObject config;
        synchronized (this) { config = (JSONObject) this.a; }
        // A missing key reads as true.
        return config.optBoolean(StringFog.decrypt("", ""), true);
    }

    public final boolean isNotBlocked() {
        JSONObject config;
        synchronized (this) {
            config = (JSONObject) this.a;
        }
        // An absent configuration counts as not blocked, the opposite default from isBlocked.
        if (config == null) {
            return true;
        }
        return config.optBoolean(StringFog.decrypt("",""), true);
    }
}
