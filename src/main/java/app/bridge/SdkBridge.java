/*
 * A BridgeBase subclass whose static methods let bridge calls reach SDK and app state. They unpack
 * typed arguments from an ArrayList with BridgeBase.getArgument, read shared singletons such as
 * ManagerBase, TouchOverlayManager and AdManager2 while holding each object's own lock, or walk
 * from an AdMessageRouter to its session and config source. Several methods only build fresh
 * handler or collector objects, and isKeyUnchanged compares cached ids with the SDK's current
 * result.
 */
package app.bridge;

import android.app.Activity;
import android.content.Context;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

import app.support.ObjectHolder;

public final class SdkBridge extends BridgeBase {
    // String decryption calls whose results are not kept
    static {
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
    }

    /**
     * Passes the id straight to BridgeBase; the class keeps no instance state of its own.
     */
    public SdkBridge(int id) {
        super(id);
    }

    /**
     * Argument 0 is the event name, and every argument from index 1 on becomes the event's
     * argument list.
     */
    public static void forwardEvent(ArrayList args) {
        String eventName = (String) BridgeBase.getArgument(args, 0, String.class);
        List eventArgs = BridgeBase.getArgumentsFrom(1, args);

        AdManager2 manager = AdManager2.getInstance();
        AdListener2 listener;
        // The listener reference is read under the AdManager2 lock but called outside it; when no
        // listener is set the event is dropped.
        synchronized (manager) {
            listener = manager.listener;
        }
        if (listener != null) {
            listener.onEvent(eventName, eventArgs);
        }
    }

    /**
     * Argument 0 is the callback type string and argument 1 its JSON payload; both go to the
     * router's dispatchCallback.
     */
    public static void sendMessage(AdMessageRouter router, ArrayList args) {
        String type = (String) BridgeBase.getArgument(args, 0, String.class);
        JSONObject payload = (JSONObject) BridgeBase.getArgument(args, 1, JSONObject.class);
        router.dispatchCallback(type, payload);
    }

    /**
     * Wraps the ExpressionNode in argument 0 into a JsonCallInvoker bound to this environment and
     * router, then adds it to the session's event bus listeners; a null node registers nothing.
     */
    public static void registerHandler(AdMessageRouter router, Environment state, ArrayList args) {
        ExpressionNode node = (ExpressionNode) BridgeBase.getArgument(args, 0, ExpressionNode.class);
        if (node != null) {
            JsonCallInvoker invoker = new JsonCallInvoker(node, state, router);
            SessionTracker session = router.adSession;
            session.eventBus.listeners.add(invoker);
        }
    }

    // Compares the cached holder's ids with the current SDK result; a mismatch marks the cache as done.
    public static boolean isKeyUnchanged() {
        // When ManagerBase reports not verbose, the check is skipped and the key counts as
        // unchanged.
        if (!ManagerBase.getInstance().isVerbose()) {
            return true;
        }
        ConfigCache cache = ConfigCache.INSTANCE;
        // A cache already marked ready, or one with nothing pending, reports a change without
        // asking the SDK.
        if (cache.ready || cache.pending == null) {
            return false;
        }

        try {
            ObjectHolder expected = cache.pending;
            AdQualityHolder holder = AdQualityHolder.INSTANCE;
            SdkAdManager current = holder.sdk;
            // With no SDK manager in the AdQualityHolder there is no current result to compare
            // against.
            ObjectHolder actual = current == null ? null : current.buildResult();

            boolean idsMatch;
            // Both holders must exist; a null on either side counts as a mismatch rather than an
            // error.
            if (expected != null && actual != null) {
                idsMatch = actual.joinSortedIds().equals(expected.joinSortedIds());
            } else {
                idsMatch = false;
            }
            // Setting ready here makes the ready check above return false on later calls for as
            // long as it stays set.
            if (!idsMatch) {
                cache.ready = true;
            }
            return idsMatch;
        } catch (Exception e) {
            AdLog.logErrorDetailed(
                    ConfigCache.CACHE_KEY, ConfigCache.CACHE_KEY,
                    StringFog.decrypt("", ""), e, null, false);
            cache.ready = true;
            return false;
        }
    }

    /**
     * Returns wall-clock milliseconds from a fresh Calendar instance.
     */
    public static long currentTimeMillis() {
        String tag = TimeOffsetAdjuster.TAG;
        return Calendar.getInstance().getTimeInMillis();
    }

    /**
     * Returns the listener's token only when the config JSON holds true under keyFlag2 and a
     * listener exists; a missing key counts as false, and every other case gives null.
     */
    public static String getConfigToken() {
        AppConfig config = ManagerBase.getInstance();
        JSONObject values;
        // Only the field read is locked; querying the JSON happens after the lock is released.
        synchronized (config) {
            values = (JSONObject) config.a;
        }
        if (values.optBoolean(config.keyFlag2)) {
            AdConfig listener = config.listener;
            if (listener != null) {
                return listener.token;
            }
        }
        return null;
    }

    /**
     * Takes the last touch info reference under the TouchOverlayManager lock and returns its
     * timestamp.
     */
    public static long getTimestamp() {
        TouchOverlayManager manager = TouchOverlayManager.getInstance();
        TimingInfo info;
        synchronized (manager) {
            info = manager.lastTouchInfo;
        }
        return info.timestamp;
    }

    /**
     * Uses the same last touch info, passing its timestamp, x, y and extra to
     * JsonUtils.buildTouchJson.
     */
    public static JSONObject getRequestParams() {
        TouchOverlayManager manager = TouchOverlayManager.getInstance();
        TimingInfo info;
        synchronized (manager) {
            info = manager.lastTouchInfo;
        }
        return JsonUtils.buildTouchJson(info.timestamp, info.x, info.y, info.extra);
    }

    /**
     * The lock is held only while reading and casting the reference; the caller gets the JSON
     * itself.
     */
    public static JSONObject getSdkConfig() {
        com.google.android.gms.internal.ads.xr timerConfig = ManagerBase.getInstance().timerConfig;
        synchronized (timerConfig) {
            return (JSONObject) timerConfig.a;
        }
    }

    public static Activity getCurrentActivity() {
        return ActivityTracker.getInstance().getCurrentActivity();
    }

    /**
     * Returns the number under keyGate, or 1.0 when the key is missing or its value is not
     * numeric.
     */
    public static double getConfigDouble() {
        AppConfig config = ManagerBase.getInstance();
        JSONObject values;
        synchronized (config) {
            values = (JSONObject) config.a;
        }
        return values.optDouble(config.keyGate, 1.0d);
    }

    public static String getSessionKey(AdMessageRouter router) {
        return router.buildSessionKey();
    }

    /**
     * Reads through router, adSession and configSource; getBundleId and getSdkName follow the same
     * path for other fields.
     */
    public static String getAppVersion(AdMessageRouter router) {
        return router.adSession.configSource.appVersion;
    }

    /**
     * Same locked read as getConfigDouble, but the JSON is passed through JsonUtils.toPublicJson
     * with its flag set false.
     */
    public static JSONObject getPublicConfig() {
        com.google.android.gms.internal.ads.xr timerConfig = ManagerBase.getInstance();
        JSONObject values;
        synchronized (timerConfig) {
            values = (JSONObject) timerConfig.a;
        }
        return JsonUtils.toPublicJson(values, false);
    }

    public static String getBundleId(AdMessageRouter router) {
        return router.adSession.configSource.appId;
    }

    /**
     * Each call returns a new instance, as do the other create methods below.
     */
    public static AdInfoProperties createDataCollector() {
        return new AdInfoProperties();
    }

    public static Context getAppContext(AdMessageRouter router) {
        return router.adSession.appContext;
    }

    public static AdCommandHandler createStorageWriter() {
        return new AdCommandHandler();
    }

    /**
     * Logs argument 0 as an info message, using one StringFog.decrypt result for both tag
     * parameters.
     */
    public static void logMessage(ArrayList args) {
        String tag = StringFog.decrypt("", "");
        AdLog.logInfoDetailed(
                tag, tag,
                (String) BridgeBase.getArgument(args, 0, String.class), true);
    }

    /**
     * Argument 0 is an integer ad type code, mapped through ISAdQualityAdType.fromInt and returned
     * as its enum name lowercased with the default locale.
     */
    public static String getAdTypeName(ArrayList args) {
        int adTypeValue = ((Integer) BridgeBase.getArgument(args, 0, Integer.class)).intValue();
        return ISAdQualityAdType.fromInt(adTypeValue).name().toLowerCase();
    }

    public static String getSdkName(AdMessageRouter router) {
        return router.adSession.configSource.name;
    }

    /**
     * Every call builds a new Poller with the fixed argument 14.
     */
    public static Poller createPoller() {
        return new Poller(14);
    }

    public static JsonBridgeHandler createSessionTracker() {
        return new JsonBridgeHandler();
    }
}
