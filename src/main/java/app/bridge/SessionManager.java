/*
 * Runs an event-reporting session. The constructor bumps a stored session counter, creates a
 * persistent session id once, installs a CrashHandler after saving the previous default handler,
 * starts a dedicated handler thread, and registers for network and activity callbacks. Events
 * leave either one at a time through sendCommand, which drops names the network config blocks, or
 * in batches through startIfReady and sendBatch, where the busy flag stops a second fetch until
 * clearBusy runs. The ready and busy flags and the callback and observer lists are guarded by the
 * instance lock; shutdown unregisters the receiver and listeners and leaves requester null.
 */
package app.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.uy;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.holder.TypedHolder;
import batching.Callback;
import results.ResultCallback;

public final class SessionManager {
    public static final String TAG;
    public static final String STORAGE_NAME;
    public static final String PREFS_NAME;
    public static final String SESSION_COUNT_KEY;
    public static final String SESSION_ID_KEY;
    public static final String USER_ID_KEY;

    /**
     * Built from this launch's session count; sendBatch asks it to adjust each event payload and
     * posts the event back to the reporter whenever it does.
     */
    public final TimeOffsetAdjuster sessionCounter;
    public final AppContextHolder receiverHost;
    public final TimestampedEventSender adSender;
    public final AdListenerForwarder options;
    public final ThreadSafeRequest reporter;
    public final Context context;
    /**
     * The uncaught-exception handler that was the default before CrashHandler replaced it, kept so
     * it stays reachable afterwards.
     */
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public final ArrayList callbacks;
    /**
     * Copied under the lock before notification, so observers added while a notify task runs don't
     * affect it.
     */
    public final ArrayList observers;
    public final Handler handler;
    /**
     * Read only under the instance lock; startIfReady sends nothing while it is false, and
     * shutdown clears it.
     */
    public boolean ready;
    /**
     * Set when a batch fetch is posted and cleared by clearBusy; while set, startIfReady posts no
     * further fetch.
     */
    public boolean busy;
    public boolean testMode;
    /**
     * Added to the network receiver's listeners by init and removed again by release.
     */
    public StopCallback listener;
    /**
     * Non-null only between init and release; release calls into it and then clears it.
     */
    public uy requester;
    public final ObfuscatedKeys bridge;
    public final String appId;
    // The network name the placement rules are matched against.
    public String network;

    static {
        TAG = StringFog.decrypt("", "");
        STORAGE_NAME = StringFog.decrypt("", "");
        PREFS_NAME = StringFog.decrypt("", "");
        SESSION_COUNT_KEY = StringFog.decrypt("", "");
        SESSION_ID_KEY = StringFog.decrypt("", "");
        USER_ID_KEY = StringFog.decrypt("", "");
    }

    public SessionManager(Context context, AdConfig config, ObfuscatedKeys bridge, boolean debugMode, String appId, AdListenerForwarder factory) {
        this.callbacks = new ArrayList();
        this.observers = new ArrayList();
        this.options = factory;
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
        this.bridge = bridge;
        this.context = context;

        // Key-value store that holds the persisted session counter and session id read and written
        // below.
        CallContext callContext = new CallContext(context, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        this.reporter = new ThreadSafeRequest(callContext, StringFog.decrypt("", ""), StringFog.decrypt("", ""));

        // Increment the stored session counter and create the session id once
        String countStr = callContext.getString(SESSION_COUNT_KEY);
        // A missing or empty stored counter yields 1; otherwise the stored value plus one, so a
        // stored "4" gives 5. A non-numeric stored value makes parseInt throw.
        int sessionCount = TextUtils.isEmpty(countStr) ? 1 : Integer.parseInt(countStr) + 1;
        callContext.putString(SESSION_COUNT_KEY, String.valueOf(sessionCount));

        String sessionId = callContext.getString(SESSION_ID_KEY);
        if (TextUtils.isEmpty(sessionId)) {
            sessionId = UUID.randomUUID().toString();
            callContext.putString(SESSION_ID_KEY, sessionId);
        }

        // Last sync time from the shared app config store, or 0 when absent; handed to the event
        // sender together with the session count and id.
        String lastSync = ManagerBase.getInstance().store.getString(AppConfig.lastSyncKey);
        long lastSyncTime = TextUtils.isEmpty(lastSync) ? 0L : Long.parseLong(lastSync);
        this.adSender = new TimestampedEventSender(context, config, sessionCount, sessionId, lastSyncTime);

        this.receiverHost = new AppContextHolder(context);
        this.ready = false;

        // Dedicated thread whose looper backs handler, so ReleaseTask and refresh work run off the
        // constructing thread.
        HandlerThread handlerThread = new HandlerThread(StringFog.decrypt("", ""));
        handlerThread.start();
        Looper looper = handlerThread.getLooper();
        this.handler = new Handler(looper);

        this.sessionCounter = new TimeOffsetAdjuster(sessionCount);
        // testMode starts as the inverse of debugMode; restart later forces it to true.
        this.testMode = !debugMode;
        this.appId = appId;

        // Drops any pending messages and queues a ReleaseTask to run at once on the handler
        // thread, the same steps scheduleRefresh(true) performs.
        synchronized (this) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new ReleaseTask(this), 0L);
        }
        // Runs last because it relies on receiverHost and the handler having been set up above.
        init();
    }

    /**
     * Registers a new stop callback with the network receiver, creates a fresh requester, adds an
     * activity lifecycle adapter to the tracker, and posts an init callback to the app config's
     * main handler; when that handler is null the init callback is never posted.
     */
    public final void init() {
        StopCallback stopCallback = listener = new StopCallback(this);
        NetworkStateReceiver storage = receiverHost.storage;
        // The receiver's listener list is changed only under the receiver's own lock, the same
        // lock release uses.
        synchronized (storage) {
            storage.listeners.add(stopCallback);
        }
        requester = new uy(new CallbackAdapter(this));
        ActivityTracker.getInstance().addListener(new ActivityLifecycleAdapter(this, 4));
        AppConfig appConfig = ManagerBase.getInstance();
        InitCallback initCallback = new InitCallback(this, 3);
        Handler configHandler = appConfig.mainHandler;
        if (configHandler != null) {
            configHandler.post(new ConfigReadyCallback(appConfig, initCallback));
        }
    }

    /**
     * Posts a batch fetch to the worker handler only when the manager is ready, has a non-empty
     * appId and is not busy; busy is set within the same locked block, so two callers cannot both
     * post a fetch.
     */
    public static void startIfReady(SessionManager manager) {
        synchronized (manager) {
            if (manager.isReady()) {
                if (!TextUtils.isEmpty(manager.appId) && !manager.isBusyFlag()) {
                    manager.markBusy();
                    AdLog.logDebugRemote(TAG, StringFog.decrypt("", ""));
                    ThreadSafeRequest reporter = manager.reporter;
                    // The batch size limit is read from the current network config each time.
                    int limit = manager.getSettings().getLimit();
                    TypedHolder holder = new TypedHolder(manager, 24);
                    CallContext.getWorkerHandler().post(new FetchBatchTask(reporter, limit, holder));
                }
            }
        }
    }

    /**
     * Unlike shutdown, release neither takes the instance lock nor touches the handler or the
     * ready flag.
     */
    public final void release() {
        StopCallback listener = this.listener;
        if (listener != null) {
            NetworkStateReceiver storage = receiverHost.storage;
            synchronized (storage) {
                storage.listeners.remove(listener);
            }
        }
        requester.j();
        requester = null;
    }

    /**
     * Under the instance lock: clears ready, drops pending handler work, unregisters the network
     * receiver from the app context, marks the receiver host ready, then releases the listeners
     * and requester.
     */
    public final synchronized void shutdown() {
        ready = false;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        AppContextHolder receiverHost = this.receiverHost;
        NetworkStateReceiver storage = receiverHost.storage;
        storage.appContext.unregisterReceiver(storage);
        receiverHost.ready = true;
        release();
    }

    public final synchronized void markBusy() {
        busy = true;
    }

    /**
     * Forces testMode on and posts a session start task, then under the lock drops pending handler
     * work and queues a fresh ReleaseTask; any exception is logged and not rethrown.
     */
    public final void restart() {
        try {
            testMode = true;
            TaskRunner2.post(new SessionStartTask(this));
            synchronized (this) {
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
                scheduleRefresh(true);
            }
        } catch (Exception e) {
            BridgeBase.logThrowable(TAG, StringFog.decrypt("", ""), e, false);
        }
    }

    public final synchronized boolean isReady() {
        return ready;
    }

    /**
     * Does nothing unless the AdManager2 instance is enabled; otherwise the observers are copied
     * under the lock and that copy is handed to a NotifyObserversTask submitted to TaskRunner2.
     */
    public final void dispatchEvent(JSONObject eventData) {
        if (AdManager2.getInstance().isEnabled()) {
            ArrayList snapshot;
            synchronized (this) {
                snapshot = new ArrayList(observers);
            }
            TaskRunner2.submit(new NotifyObserversTask(snapshot, eventData));
        }
    }

    public final synchronized boolean isBusyFlag() {
        return busy;
    }

    /**
     * Reads the shared app config's network config at call time, so callers see whatever that
     * config currently holds.
     */
    public final synchronized NetworkConfig getSettings() {
        return ManagerBase.getInstance().networkConfig;
    }

    /**
     * Counterpart to markBusy; once cleared, startIfReady may post the next fetch.
     */
    public static void clearBusy(SessionManager manager) {
        synchronized (manager) {
            manager.busy = false;
        }
    }

    /**
     * Builds a JSON array from each prioritized ad's payload, read under that ad's lock, and hands
     * it to the event sender's worker together with the current connectivity and a callback tied
     * to the original list and listener. Payloads are changed in place, so the stored objects keep
     * any backfilled key or adjustment.
     */
    public static void sendBatch(SessionManager manager, ArrayList events, ResultCallback listener) {
        JSONArray eventsArray = new JSONArray();
        for (Object ad : events) {
            // Every element must be a PrioritizedAd, or the cast throws.
            PrioritizedAd priorityAd = (PrioritizedAd) ad;
            JSONObject json;
            synchronized (priorityAd) {
                json = priorityAd.data.payload;
            }
            // Backfill the key from the event timestamp when it is missing
            if (!json.has(StringFog.decrypt("", ""))) {
                try {
                    // optLong yields 0 when the timestamp is also absent, so the backfilled value
                    // is then 0.
                    json.put(StringFog.decrypt("", ""), json.optLong(EventKeys.timestampKey));
                } catch (JSONException ignored) {
                }
            }

            // When the counter adjusts a payload, the changed event is posted back to the reporter
            // before being added to the batch.
            if (manager.sessionCounter.tryAdjust(json)) {
                manager.reporter.postTo(priorityAd.data, null);
            }
            eventsArray.put(json);
        }

        TimestampedEventSender sender = manager.adSender;
        boolean connected = manager.receiverHost.storage.isConnected();
        Callback callback = new Callback(manager, eventsArray, events, listener, 20);
        sender.worker.post(new SendPayloadTask(sender, connected, eventsArray, callback));
    }

    /**
     * With useHandler true, pending handler work is replaced by an immediate ReleaseTask;
     * otherwise a PendingEventsTask for the reporter is posted to the worker handler with a
     * ResultCallback bound to this manager.
     */
    public final synchronized void scheduleRefresh(boolean useHandler) {
        if (useHandler) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new ReleaseTask(this), 0L);
        } else {
            ThreadSafeRequest reporter = this.reporter;
            ResultCallback callback = new ResultCallback(this, 22);
            CallContext.getWorkerHandler().post(new PendingEventsTask(reporter, callback));
        }
    }

    public final synchronized void addCallback(ConfigHolder callback) {
        callbacks.add(callback);
    }

    public final synchronized void addObserver(ConfigHolder2 observer) {
        observers.add(observer);
    }

    /**
     * Logs the event, then, unless its name is in the network config's blocked set, posts it with
     * params, extra and the connectivity state to the event sender, together with a
     * SnapshotDataStore tied to this manager and parentContext. Blocked names are only logged, and
     * any exception is logged and swallowed, so callers get no error signal.
     */
    public final void sendCommand(String eventName, JSONObject params, JSONObject extra, ServiceContext parentContext) {
        String tag = TAG;
        StringBuilder logBuilder = new StringBuilder();
        BridgeBase.appendLog("", "", eventName, logBuilder);
        AdLog.logDebugDetailed(tag, tag, BridgeBase.buildMessage("", "", logBuilder), params, true);
        try {
            NetworkConfig settings = getSettings();
            if (!settings.getBlockedEvents().contains(eventName)) {
                AdLog.logDebugRemote(tag, StringFog.decrypt("", "") + eventName);
                TimestampedEventSender sender = this.adSender;
                NetworkStateReceiver storage = this.receiverHost.storage;
                boolean isConnected;
                synchronized (storage) {
                    // Connectivity is read under the receiver's lock so the value is consistent
                    // with concurrent updates.
                    isConnected = storage.connected;
                }
                SnapshotDataStore serviceCaller = new SnapshotDataStore(this, parentContext);
                sender.postPayload(eventName, params, extra, isConnected, serviceCaller);
                return;
            }
            AdLog.logDebugRemote(tag, StringFog.decrypt("", "") + eventName + StringFog.decrypt("", ""));
        } catch (Exception e) {
            BridgeBase.logThrowableDetailed(TAG, StringFog.decrypt("", ""), e, false, false, true);
        }
    }

    /**
     * Removes from payload every key listed under the config's format entry in its extras, plus
     * every key listed under a fixed entry of the JSON object taken from the settings under their
     * lock. Lists that are absent contribute nothing; for example, extras listing a and b for the
     * format and the other list holding c strips a, b and c.
     */
    public final void stripKeys(JSONObject payload) {
        com.google.android.gms.internal.ads.xr settings = getSettings();
        AdRequestConfig config = (AdRequestConfig) settings.b;
        JSONObject extras = config.extras;
        String format = config.format;
        ArrayList keysToRemove = new ArrayList();
        String jsonTag = JsonUtils.TAG;
        JSONArray extraKeys = extras.optJSONArray(format);
        if (extraKeys != null) {
            keysToRemove = JsonUtils.toList(extraKeys);
        }

        JSONObject headers;
        synchronized (settings) {
            headers = (JSONObject) settings.a;
        }
        String headerKey = StringFog.decrypt("", "");
        ArrayList headerKeys = new ArrayList();
        JSONArray headersArray = headers.optJSONArray(headerKey);
        keysToRemove.addAll(headersArray != null ? JsonUtils.toList(headersArray) : headerKeys);

        for (Object key : keysToRemove) {
            payload.remove((String) key);
        }
    }
}
