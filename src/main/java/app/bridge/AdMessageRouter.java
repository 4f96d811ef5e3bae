/*
 * Routes ad-quality events from a ChainedResolver to handlers by event type: load, request, show,
 * register and bind. dispatchPendingEvents walks the resolver's group list, drops events whose ad
 * type the config excludes, and sends the rest to handleEvent. handleEvent rewrites each payload
 * in place through prepareEventPayload (retry token, class-name resolution) and submits load,
 * request and show work to TaskRunner2 with the shared loadDispatcher; register and bind set the
 * registeredCallback and loader fields. dispatchCallback sends event callbacks to the session's
 * listener and event bus. loadAdWithCallback evaluates a stored expression node in the router's
 * child Environment.
 */
package app.bridge;

import android.app.Activity;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.uy;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.StringFog;

import app.compat.DeferredResult;
import app.text.MessageFormatter;
import app.worm.TaggedHolder;
import app.installation.ChainedResolver;
import app.installation.InstallationStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdMessageRouter {
    /**
     * Tag for the error logs written by buildBaseJson and buildActivityInfo.
     */
    public static final String logTag = StringFog.decrypt("", "");
    /**
     * These event-type names are matched by handleEvent and reportHandledResult against an event's
     * id.
     */
    public static final String eventTypeLoad = StringFog.decrypt("", "");
    public static final String eventTypeRequest = StringFog.decrypt("", "");
    public static final String eventTypeShow = StringFog.decrypt("", "");
    public static final String eventTypeRegister = StringFog.decrypt("", "");
    /**
     * This and the other key fields without an initializer are assigned once in the static block
     * below.
     */
    public static final String keyRequestId;
    public static final String keyAutoRetry;
    public static final String keyRetryCount;
    public static final String keyAdType;
    public static final String keyRetryFlag;
    public static final String eventTypeBind;
    public static final String keyPayloadA;
    public static final String keyPayloadB;
    public static final String keyPayloadC;
    /**
     * Used only by resolveClassName to turn marked strings into loaded class names.
     */
    public final BridgeBase2 classResolver;
    /**
     * Supplies the app id, version, display name, event bus and retry settings that payloads and
     * reports are built from.
     */
    public final SessionTracker adSession;
    public final CallDispatcher cacheManager;
    /**
     * Supplies the event groups, the expression items looked up by key, and, through its first
     * element, the name used for registration and log tags.
     */
    public final ChainedResolver adStore;
    /**
     * Child Environment created in the constructor, with a back-reference to this router;
     * loadAdWithCallback evaluates nodes in it.
     */
    public final Environment bridgeContext;
    public JSONObject configJson;
    /**
     * A single instance per router, passed to every load, request and show task that handleEvent
     * submits.
     */
    public final LookupTables loadDispatcher;
    /**
     * Stays null until the first register event; handleEvent uses that null check to install the
     * lifecycle listener at most once.
     */
    public ActivityLifecycleListener registeredCallback;
    /**
     * Replaced on each bind event with a new value wrapping this router and the resolved class
     * names.
     */
    public uy loader;
    /**
     * Wraps this router; both EventCall tasks scheduled by dispatchPendingEvents receive it.
     */
    public CallContext scriptEnvironment;

    static {
        // Sets the final key and event-type constants once, when the class is first initialized.
        StringFog.decrypt("", "");
        keyRequestId = StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        keyAutoRetry = StringFog.decrypt("", "");
        keyRetryCount = StringFog.decrypt("", "");
        keyAdType = StringFog.decrypt("", "");
        keyRetryFlag = StringFog.decrypt("", "");
        eventTypeBind = StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        keyPayloadA = StringFog.decrypt("", "");
        keyPayloadB = StringFog.decrypt("", "");
        keyPayloadC = StringFog.decrypt("", "");
    }

    /**
     * The resolver's first element must be an ExpressionScope, because its name is used to
     * register this router in the parent environment.
     */
    public AdMessageRouter(SessionTracker sessionTracker, CallDispatcher cacheManager, BridgeBase2 classResolver, ChainedResolver chainedResolver, Environment environment) {
        // Starting from null lets the first register event in handleEvent install the listener.
        this.registeredCallback = null;
        this.adStore = chainedResolver;
        // The child scope gets a fresh variable map and keeps the given environment as its parent.
        Environment environment1 = new Environment(new HashMap(), environment, null, null, true);
        environment1.router = this;
        this.bridgeContext = environment1;
        // Every item name from the resolver is put with a null value, so the map has a key for
        // each item before any value is bound; duplicate names collapse into one key.
        Iterator iterator = chainedResolver.getAllItemsList().iterator();

        while(iterator.hasNext()) {
            String reference = (String)iterator.next();
            environment1.variables.put(reference, (Object)null);
        }

        environment.register(this, ((ExpressionScope)chainedResolver.first).name);
        this.cacheManager = cacheManager;
        this.classResolver = classResolver;
        this.scriptEnvironment = new CallContext(this);
        this.adSession = sessionTracker;
        // Created last, one per router, and shared by all tasks that handleEvent submits.
        this.loadDispatcher = new LookupTables();
    }

    /**
     * Joins the session config prefix, a fixed separator and the resolver's first scope name;
     * error reports and detailed logs throughout the class use the result as their tag.
     */
    public final String buildSessionKey() {
        SessionTracker session = this.adSession;
        return session.configSource.prefix + StringFog.decrypt("", "") + ((ExpressionScope)this.adStore.first).name;
    }

    // Strips the marker suffix and resolves the rest to a loaded class; lookup failures give null.
    public final String resolveClassName(String value) {
        // Only the marker's length is used: that many trailing characters are cut off. Callers
        // check endsWith first, because a value shorter than the marker would make substring
        // throw.
        String suffix = StringFog.decrypt("", "");
        String className = value.substring(0, value.length() - suffix.length());
        BridgeBase2 resolver = this.classResolver;
        Class loadedClass = null;
        // Both lookup paths are inside the try, so any Throwable, including a missing class,
        // leaves loadedClass null.
        try {
            if (BridgeBase.class.getName().equals("")) {
                loadedClass = resolver.resolveClass(className, false);
            } else {
                loadedClass = resolver.findClass(className);
            }
        } catch (Throwable e) {
        }

        // The returned name comes from the loaded Class, not from the input text.
        return loadedClass != null ? loadedClass.getName() : null;
    }

    /**
     * Keeps the input order. Values without the marker pass through unchanged, marked values are
     * replaced by their resolved name, and marked values that fail to resolve are dropped, so the
     * result can be shorter. Example: [a, bMarked (unresolvable), c] gives [a, c]. Elements must
     * be non-null Strings, or the cast or endsWith throws.
     */
    public final ArrayList resolveClassNames(ArrayList<String> values) {
        ArrayList resolvedNames = new ArrayList();
        Iterator iterator = values.iterator();

        while(iterator.hasNext()) {
            String value = (String)iterator.next();
            if (value.endsWith(StringFog.decrypt("", ""))) {
                String resolvedClassName = this.resolveClassName(value);
                if (resolvedClassName != null) {
                    resolvedNames.add(resolvedClassName);
                }
            } else {
                resolvedNames.add(value);
            }
        }

        return resolvedNames;
    }

    /**
     * Sends every group from the resolver through the ad-type filter and handleEvent, in list
     * order. It then schedules two EventCall tasks that share one request id and one
     * completedEvents list, plus a BatchTask over that same list.
     */
    public final void dispatchPendingEvents() {
        Iterator iterator = this.adStore.getAllGroupList().iterator();

        while(iterator.hasNext()) {
            AdQualityAdInfo event = (AdQualityAdInfo)iterator.next();
            AppConfig config = ManagerBase.getInstance();
            // The excluded-type list is parsed from the config JSON once and kept in
            // config.cachedItems. If the JSON has no such array, the cache stays null, so parsing
            // is tried again for the next event and nothing is filtered.
            if (config.cachedItems == null) {
                JSONObject json;
                synchronized(config) {
                    // Only the read of the config JSON is done under the config lock.
                    json = (JSONObject)config.a;
                }

                JSONArray configArray = json.optJSONArray(config.excludedAdTypesKey);
                ArrayList eventTypes;
                if (configArray != null) {
                    eventTypes = new ArrayList();

                    for(int i = 0; i < configArray.length(); ++i) {
                        // Entries for which fromInt gives null are left out of the list.
                        ISAdQualityAdType adType = ISAdQualityAdType.fromInt(configArray.optInt(i));
                        if (adType != null) {
                            eventTypes.add(adType);
                        }
                    }
                } else {
                    eventTypes = null;
                }

                config.cachedItems = eventTypes;
            }

            // Events whose ad type is listed in the config are skipped.
            List allowedTypes = config.cachedItems;
            ISAdQualityAdType type = event.adType;
            boolean shouldHandle = true;
            // UNKNOWN events are never filtered. Example: if the list holds type T, an event of
            // type T is skipped, while an UNKNOWN event or any event with a null list is handled.
            if (allowedTypes != null && type != ISAdQualityAdType.UNKNOWN) {
                shouldHandle = !allowedTypes.contains(type);
            }

            if (shouldHandle) {
                this.handleEvent(event);
            }
        }

        // The same request id and the same list go to both EventCall instances: one is posted
        // immediately with false, the other is submitted with true.
        String requestId = StringFog.decrypt("", "");
        ArrayList completedEvents = new ArrayList();
        TaskRunner2.postNow(new EventCall(this.scriptEnvironment, requestId, false, completedEvents));
        TaskRunner2.submit(new EventCall(this.scriptEnvironment, requestId, true, completedEvents));
        BatchTask timeoutTask = new BatchTask(this, requestId, completedEvents);
        // Any failure while scheduling the batch task is swallowed, so dispatch still returns
        // normally.
        try {
            TaskRunner2.execute(new ActionTask(timeoutTask));
        } catch (Throwable e) {
        }
    }

    /**
     * Puts the app id, display name and app version under the shared EventKeys names. On a
     * JSONException the error is logged and the partly filled object is still returned.
     */
    public final JSONObject buildBaseJson() {
        SessionTracker session = this.adSession;
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put(EventKeys.adName, session.configSource.appId);
            jsonObject.put(EventKeys.displayName, session.settings.getDisplayName());
            jsonObject.put(EventKeys.sdkVersion, session.configSource.appVersion);
        } catch (JSONException e) {
            String exception = StringFog.decrypt("", "") + e.getLocalizedMessage();
            AdLog.logErrorSimple(logTag, exception);
        }

        return jsonObject;
    }

    /**
     * prepareEventPayload edits event.payload in place, so here it sees a payload that handleEvent
     * already prepared. The ad-type key is gone, and the auto-retry key is also gone if a token
     * was applied earlier. Only payloads carrying the mode key go on.
     */
    public final void reportHandledResult(String eventType, AdQualityAdInfo event) {
        JSONObject payload = this.prepareEventPayload(event.payload);
        if (payload != null && payload.has(StringFog.decrypt("", ""))) {
            ActivityMode mode = ActivityMode.fromString(payload.optString(StringFog.decrypt("", ""), (String)null));
            String hashKey = null;
            byte eventIndex = -1;
            // A type matches only if its hashCode hits a case label and it also equals that
            // constant. Any other type keeps index -1, which leaves hashKey null.
            switch(eventType.hashCode()) {
                case -1655966961:
                    if (eventType.equals(eventTypeLoad)) {
                        eventIndex = 0;
                    }
                    break;
                case -787751952:
                    if (eventType.equals(eventTypeShow)) {
                        eventIndex = 2;
                    }
                    break;
                case 3619493:
                    if (eventType.equals(eventTypeRequest)) {
                        eventIndex = 1;
                    }
            }

            // Load reads payload key A, request reads key B and show reads key C. Only these three
            // event types call this method.
            switch(eventIndex) {
                case 0:
                    hashKey = payload.optString(keyPayloadA, (String)null);
                    break;
                case 1:
                    hashKey = payload.optString(keyPayloadB, (String)null);
                    break;
                case 2:
                    hashKey = payload.optString(keyPayloadC, (String)null);
                default:
            }

            // hashKey may be null here. The post is made while the registry lock is held, and the
            // map write itself runs later on the registry's main handler.
            if (mode != null) {
                ActivityConfigRegistry registry = ActivityConfigRegistry.getInstance();
                synchronized(registry) {
                    registry.mainHandler.post(new MapPutTask(registry, hashKey, mode));
                }
            }
        }

    }

    /**
     * Two event names also notify the session listener (adDisplayed or adClosed) with the ad name
     * and type from the payload. This is skipped when no listener is set, and a missing type reads
     * as 0. After that, every event is posted to the event bus.
     */
    public final void dispatchCallback(String eventName, JSONObject payload) {
        if (eventName.equals(StringFog.decrypt("", ""))) {
            EventReporter eventReporter = this.adSession.eventBus;
            int typeValue = payload.optInt(EventKeys.adType);
            AdListenerForwarder listener = eventReporter.session;
            if (listener != null) {
                listener.adDisplayed(payload.optString(EventKeys.adName), ISAdQualityAdType.fromInt(typeValue));
            }
        } else if (eventName.equals(StringFog.decrypt("", ""))) {
            AdListenerForwarder listener = this.adSession.eventBus.session;
            if (listener != null) {
                listener.adClosed(payload.optString(EventKeys.adName), ISAdQualityAdType.fromInt(payload.optInt(EventKeys.adType)));
            }
        }

        // Base app fields are merged with the payload, and the copy of the result is what gets
        // posted for the seven known names.
        JSONObject params = this.buildBaseJson();
        JsonUtils.merge(params, payload, false);
        JSONObject params1 = JsonUtils.copy(params, false);
        EventReporter reporter;
        // Each known EventKeys name maps to the reporter's own key; the first equal name in this
        // chain wins.
        if (eventName.equals(EventKeys.eventName)) {
            reporter = this.adSession.eventBus;
            reporter.handler.post(new EventReportTask(reporter, EventReporter.eventNameKey, params1));
            return;
        }
        if (eventName.equals(EventKeys.timestamp)) {
            reporter = this.adSession.eventBus;
            reporter.handler.post(new EventReportTask(reporter, EventReporter.timestampKey, params1));
            return;
        }
        if (eventName.equals(EventKeys.error)) {
            reporter = this.adSession.eventBus;
            reporter.handler.post(new EventReportTask(reporter, EventReporter.errorKey, params1));
            return;
        }
        if (eventName.equals(EventKeys.count)) {
            reporter = this.adSession.eventBus;
            reporter.handler.post(new EventReportTask(reporter, EventReporter.countKey, params1));
            return;
        }
        if (eventName.equals(EventKeys.data)) {
            reporter = this.adSession.eventBus;
            reporter.handler.post(new EventReportTask(reporter, EventReporter.dataKey, params1));
            return;
        }
        if (eventName.equals(EventKeys.session)) {
            reporter = this.adSession.eventBus;
            reporter.handler.post(new EventReportTask(reporter, EventReporter.sessionKey, params1));
            return;
        }
        if (eventName.equals(EventKeys.status)) {
            reporter = this.adSession.eventBus;
            reporter.handler.post(new EventReportTask(reporter, EventReporter.statusKey, params1));
            return;
        }
        // Names outside the seven known ones are posted under their own name with the original
        // payload, not the merged copy.
        reporter = this.adSession.eventBus;
        reporter.handler.post(new EventReportTask(reporter, eventName, payload));
    }

    /**
     * Rewrites input in place and returns it, or returns null when a marked string cannot be
     * resolved.
     */
    public final JSONObject prepareEventPayload(JSONObject input) {
        JSONObject output = input;
        String adType = input.optString(keyAdType);
        // The ad type is read and removed before anything else; optString gives an empty string
        // when the key is missing, so the retry value is then just the token.
        input.remove(keyAdType);
        if (input.optBoolean(keyAutoRetry)) {
            SessionTracker session = this.adSession;
            ServerSettings retrySettings;
            // Only reading the settings reference is done under the session lock; its fields are
            // read after the lock is released.
            synchronized(this.adSession) {
                retrySettings = session.adapterTarget;
            }

            if (retrySettings != null) {
                // With a non-empty token, the auto-retry key is replaced by the ad type followed
                // by the token. Example: ad type "inter" and token "X1" give "interX1".
                if (!TextUtils.isEmpty(retrySettings.token)) {
                    input.remove(keyAutoRetry);

                    try {
                        input.put(keyRetryCount, adType + retrySettings.token);
                    } catch (JSONException e) {
                    }
                }

                // The retry flag is set whenever the settings are enabled, whether or not a token
                // was applied.
                if (retrySettings.enabled) {
                    try {
                        input.put(keyRetryFlag, true);
                    } catch (JSONException e) {
                    }
                }
            }
        }

        Iterator keys = input.keys();

        while(keys.hasNext()) {
            String key = (String)keys.next();
            Object value = input.opt(key);
            if (value instanceof String) {
                String stringValue = (String)value;
                // Marked string values are replaced by their resolved class name.
                if (stringValue.endsWith(StringFog.decrypt("", ""))) {
                    String resolvedClassName = this.resolveClassName(stringValue);
                    // On the first unresolvable value the method logs it and stops with null. Keys
                    // rewritten earlier in the loop stay rewritten in input.
                    if (resolvedClassName == null) {
                        String sessionKey = this.buildSessionKey();
                        StringBuilder messageBuilder = new StringBuilder();
                        BridgeBase.appendTo("", "", stringValue, messageBuilder);
                        String classDescription = BridgeBase.buildMessage("", "", messageBuilder);
                        int logLevel = ErrorReporter.level;
                        String debugKey = BridgeBase.appendAndBuild("", "", sessionKey, new StringBuilder());
                        AdLog.logInfoDetailed(debugKey, debugKey, classDescription, false);
                        output = null;
                        break;
                    }

                    try {
                        input.put(key, resolvedClassName);
                    } catch (JSONException e) {
                    }
                }
            } else if (value instanceof JSONArray) {
                try {
                    ArrayList classNames = JsonUtils.toList((JSONArray)value);
                    ArrayList resolvedNames = resolveClassNames(classNames);
                    input.put(key, new JSONArray(resolvedNames));
                } catch (JSONException e) {
                }
            }
        }

        return output;
    }

    /**
     * Branches on event.id. Each of load, request and show prepares the payload, submits one task
     * to TaskRunner2 with the shared loadDispatcher, then calls reportHandledResult, even when
     * preparation returned null. Register installs one lifecycle listener, and bind replaces the
     * loader.
     */
    public final void handleEvent(AdQualityAdInfo event) {
        String eventType = event.id;
        byte eventIndex = -1;
        switch(eventType.hashCode()) {
            case -1825565413:
                if (eventType.equals(eventTypeRegister)) {
                    eventIndex = 3;
                }
                break;
            case -1655966961:
                if (eventType.equals(eventTypeLoad)) {
                    eventIndex = 0;
                }
                break;
            case -787751952:
                if (eventType.equals(eventTypeShow)) {
                    eventIndex = 2;
                }
                break;
            case 3619493:
                if (eventType.equals(eventTypeRequest)) {
                    eventIndex = 1;
                }
                break;
            case 1144592183:
                if (eventType.equals(eventTypeBind)) {
                    eventIndex = 4;
                }
        }

        LookupTables dispatcher;
        switch(eventIndex) {
            case 0:
                JSONObject loadPayload = this.prepareEventPayload(event.payload);
                if (loadPayload != null) {
                    String targetName = event.label;
                    DeferredResult loadCacheRequest = null;
                    // An empty label means no cache request. A label that names no item is
                    // reported, and the load task is still submitted with a null cache request.
                    if (!TextUtils.isEmpty(targetName)) {
                        ExpressionNode expressionNode;
                        if (targetName != null) {
                            expressionNode = this.adStore.findItemByKey(targetName);
                        } else {
                            expressionNode = null;
                        }

                        ExpressionNode functionNode = expressionNode;
                        if (expressionNode != null) {
                            loadCacheRequest = new DeferredResult(14, this, functionNode, targetName, false);
                        } else {
                            String exception = this.buildSessionKey();
                            StringBuilder messageBuilder = new StringBuilder();
                            BridgeBase.appendTo("", "", targetName, messageBuilder);
                            String errorMessage = BridgeBase.buildMessage("", "", messageBuilder);
                            ErrorReporter.report(exception, errorMessage, (Throwable)null, (String)null);
                        }
                    }

                    WebViewEventHandler loadEventHandler = new WebViewEventHandler(this, false);
                    WebViewEventHandler loadCacheEventHandler = new WebViewEventHandler(this, true);
                    dispatcher = this.loadDispatcher;
                    // The handler built with the true flag is placed first in the chain.
                    ChainedEventHandler eventHandler = new ChainedEventHandler(loadCacheEventHandler, loadEventHandler);
                    ActivityLifecycleAdapter eventPayloadCallback = new ActivityLifecycleAdapter(this, 3);
                    TaskRunner2.submit(new SessionUpdateTask(dispatcher, loadPayload, loadCacheRequest, eventHandler, eventPayloadCallback));
                }

                // This runs even when loadPayload is null.
                this.reportHandledResult(eventTypeLoad, event);
                break;
            case 1:
                JSONObject requestPayload = this.prepareEventPayload(event.payload);
                if (requestPayload != null) {
                    String targetName = event.source;
                    ActivityEventDispatcher requestCompletedDispatcher = new ActivityEventDispatcher(this, true);
                    ActivityEventDispatcher requestFailedDispatcher = new ActivityEventDispatcher(this, false);
                    // Unlike load, a request whose source names no item is only reported, and no
                    // task is submitted. An empty source submits the task without a cache handler.
                    if (!TextUtils.isEmpty(targetName)) {
                        ExpressionNode expressionNode;
                        if (targetName != null) {
                            expressionNode = this.adStore.findItemByKey(targetName);
                        } else {
                            expressionNode = null;
                        }

                        ExpressionNode functionNode = expressionNode;
                        if (expressionNode != null) {
                            TaggedHolder requestCacheEventHandler = new TaggedHolder(this, false, functionNode, 29);
                            dispatcher = this.loadDispatcher;
                            ForwardingWebTracker eventHandler = new ForwardingWebTracker(requestCompletedDispatcher, requestFailedDispatcher);
                            TaskRunner2.submit(new AdResponseTask(dispatcher, requestPayload, requestCacheEventHandler, eventHandler));
                        } else {
                            String exception = this.buildSessionKey();
                            StringBuilder messageBuilder = new StringBuilder();
                            BridgeBase.appendTo("", "", targetName, messageBuilder);
                            String errorMessage = BridgeBase.buildMessage("", "", messageBuilder);
                            ErrorReporter.report(exception, errorMessage, (Throwable)null, (String)null);
                        }
                    } else {
                        dispatcher = this.loadDispatcher;
                        ForwardingWebTracker eventHandler = new ForwardingWebTracker(requestCompletedDispatcher, requestFailedDispatcher);
                        TaskRunner2.submit(new AdResponseTask(dispatcher, requestPayload, null, eventHandler));
                    }
                }

                this.reportHandledResult(eventTypeRequest, event);
                break;
            case 2:
                JSONObject showPayload = this.prepareEventPayload(event.payload);
                // Show needs no target lookup; only the payload and the handler pair go to the
                // task.
                if (showPayload != null) {
                    WebViewEventDispatcher showEventHandler = new WebViewEventDispatcher(this, false);
                    WebViewEventDispatcher showCacheEventHandler = new WebViewEventDispatcher(this, true);
                    dispatcher = this.loadDispatcher;
                    ConfigCallback eventHandler = new ConfigCallback(showCacheEventHandler, showEventHandler);
                    TaskRunner2.submit(new ConfigUpdateTask(dispatcher, showPayload, eventHandler));
                }

                this.reportHandledResult(eventTypeShow, event);
                break;
            case 3:
                // Only the first register event for this router takes effect. Later ones are
                // ignored even if their values differ.
                if (this.registeredCallback == null) {
                    ArrayList names = this.resolveClassNames(event.values);
                    this.registeredCallback = new ActivityLifecycleListener(this, names);
                    ActivityTracker tracker = ActivityTracker.getInstance();
                    ActivityLifecycleListener listener = this.registeredCallback;
                    synchronized(tracker) {
                        // The listener is added while holding the tracker's lock.
                        tracker.listeners.add(listener);
                    }
                }
                break;
            case 4:
                // Each bind resolves its names again and replaces any earlier loader.
                ArrayList classNames = this.resolveClassNames(event.values);
                InstallationStore loaderInstance = new InstallationStore();
                loaderInstance.second = this;
                loaderInstance.first = classNames;
                this.loader = new uy(loaderInstance);
        }

    }

    /**
     * Builds the same three app fields as buildBaseJson plus the activity's runtime class name. On
     * a JSONException it logs and returns what was filled so far.
     */
    public static JSONObject buildActivityInfo(AdMessageRouter session, Activity activity) {
        SessionTracker tracker = session.adSession;
        JSONObject activityInfo = new JSONObject();

        try {
            activityInfo.put(EventKeys.adName, tracker.configSource.appId);
            activityInfo.put(EventKeys.sdkVersion, tracker.configSource.appVersion);
            activityInfo.put(EventKeys.displayName, tracker.settings.getDisplayName());
            activityInfo.put(StringFog.decrypt("", ""), activity.getClass().getName());
        } catch (JSONException e) {
            String errorMessage = StringFog.decrypt("", "");
            AdLog.logErrorSimple(logTag, errorMessage);
        }

        return activityInfo;
    }

    /**
     * Runs the group's expression item only when both flags equal the group's stored values.
     * Example: for a group with enabled=true and cacheable=false, a call with (true, true) returns
     * without evaluating. A missing group returns silently. Any Throwable is reported with the
     * session key and the group key.
     */
    public static void loadAdWithCallback(AdMessageRouter router, String groupKey, boolean enabled, boolean cacheable, List args) {
        try {
            ConfigFlags adQualityData = router.adStore.findGroupByKey(groupKey);
            if (adQualityData == null) {
                return;
            }

            String eventHandler = adQualityData.url;
            ExpressionNode expressionNode = router.adStore.findItemByKey(eventHandler);
            // When the group's url names no item, a BridgeCall is built and logged under the
            // session key instead; a failure there is reported and ends the call.
            if (expressionNode == null) {
                String sessionKey = StringFog.decrypt("", "") + groupKey;

                try {
                    BridgeCall call = new BridgeCall(router, null, eventHandler, sessionKey, 1);
                    String callKey = router.buildSessionKey();
                    call.logTo(callKey);
                } catch (Throwable e) {
                    ErrorReporter.report(router.buildSessionKey(), MessageFormatter.format("", "", groupKey), e, (String)null);
                    return;
                }
            } else {
                if (enabled != adQualityData.enabled || cacheable != adQualityData.cacheable) {
                    return;
                }

                AppConfig state = ManagerBase.getInstance();
                boolean afterSessionUpdate;
                // The logging state is read under the config lock; when it is on, the group key is
                // logged before evaluation.
                synchronized(state) {
                    afterSessionUpdate = state.isLogging();
                }

                if (afterSessionUpdate) {
                    String sessionName = router.buildSessionKey();
                    int logLevel = ErrorReporter.level;
                    String messageTag = StringFog.decrypt("", "") + sessionName;
                    AdLog.logInfoDetailed(messageTag, messageTag, groupKey, false);
                }

                Environment context = router.bridgeContext;
                // The node is evaluated in the router's child environment and its scope, with the
                // router and the caller's arguments.
                expressionNode.evaluate(context, context.scope, router, args);
            }
        } catch (Throwable e) {
            ErrorReporter.report(router.buildSessionKey(), MessageFormatter.format("", "", groupKey), e, (String)null);
        }

    }

    // An empty list allows every activity.
    public static boolean isActivityAllowed(AdMessageRouter router, Activity activity, ArrayList<String> allowedClasses) {
        // Matching is by exact runtime class name, so a subclass of a listed activity does not
        // match.
        return allowedClasses.isEmpty() || allowedClasses.contains(activity.getClass().getName());
    }
}
