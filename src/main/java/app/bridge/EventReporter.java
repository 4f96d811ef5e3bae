/*
 * Sends sampled, deduplicated diagnostic events through the SessionManager. reportEvent drops
 * repeats by name and location, then drops events outside the sample rate. It builds a JSON object
 * from its arguments, lets each registered JsonTransform merge extra fields, and sends the result
 * as a command. The sample rate comes from the manager's settings, or is 100 in debug mode.
 */
package app.bridge;

import android.os.Handler;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventReporter {
    public static final String logTag = StringFog.decrypt("", "");
    public static final String eventNameKey = StringFog.decrypt("", "");
    public static final String sessionKey = StringFog.decrypt("", "");
    public static final String timestampKey = StringFog.decrypt("", "");
    public static final String dataKey = StringFog.decrypt("", "");
    public static final String statusKey = StringFog.decrypt("", "");
    public static final String errorKey = StringFog.decrypt("", "");
    public static final String countKey = StringFog.decrypt("", "");
    /**
     * listeners holds JsonTransform instances; sentKeys holds the name-plus-location keys already
     * seen and is guarded by its own monitor.
     */
    public final HashSet listeners = new HashSet();
    public final HashSet sentKeys = new HashSet();
    public final SessionManager tracker;
    public final Handler handler;
    public AdListenerForwarder session;

    public EventReporter(Handler handler, SessionManager sessionManager) {
        this.tracker = sessionManager;
        this.handler = handler;
    }

    /**
     * The rate is a percentage: 100 in debug mode, so every event passes. Otherwise it is a
     * settings value read under the manager's lock, defaulting to 5 when absent, which lets about
     * one event in twenty through.
     */
    public static double getSampleRate() {
        if (ManagerBase.getInstance().debugMode) {
            return 100.0d;
        }
        com.google.android.gms.internal.ads.xr manager = ManagerBase.getInstance();
        JSONObject settings;
        synchronized (manager) {
            settings = (JSONObject) manager.a;
        }
        return settings.optDouble(StringFog.decrypt("", ""), 5.0d);
    }

    public final void reportEvent(String namespace, String location, String name, String detail, JSONObject data, boolean force) {
        // The key is recorded before sampling, so an event dropped by sampling is not tried again
        // unless force is set or debug mode is on.
        synchronized (this.sentKeys) {
            String dedupeKey = name + StringFog.decrypt("", "") + location;
            if (this.sentKeys.contains(dedupeKey) && !force && !ManagerBase.getInstance().isDebugMode()) {
                return;
            }
            this.sentKeys.add(dedupeKey);
        }
        // Math.random() * 100 lies in [0, 100); with a rate of 5, only draws below 5 pass, and
        // with 100 every draw passes.
        if (Math.random() * 100.0d >= getSampleRate()) {
            AdLog.logDebugSimple(logTag, StringFog.decrypt("", ""));
            return;
        }
        JSONObject event = new JSONObject();
        try {
            event.put(StringFog.decrypt("", ""), namespace);
            event.put(StringFog.decrypt("", ""), location);
            event.put(StringFog.decrypt("", ""), name);
            if (!TextUtils.isEmpty(detail)) {
                event.put(StringFog.decrypt("", ""), detail);
            }
            if (data != null) {
                JsonUtils.merge(event, data, false);
            }
        } catch (JSONException e) {
            AdLog.logErrorDetailed(SessionManager.TAG, SessionManager.TAG, StringFog.decrypt("", ""), e, null, false);
        }
        String transformKey = StringFog.decrypt("", "");
        // Iterating a copy means a listener that adds to or removes from listeners during the loop
        // does not disturb the iteration.
        for (Object listener : new HashSet(this.listeners)) {
            JsonTransform jsonTransform = (JsonTransform) listener;
            JSONObject extra = jsonTransform.transform(transformKey, event);
            if (extra != null) {
                JsonUtils.merge(event, extra, false);
            }
        }
        this.tracker.sendCommand(StringFog.decrypt("", ""), event, null, null);
    }
}
