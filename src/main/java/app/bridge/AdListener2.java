package app.bridge;

import android.content.Context;

import app.listener.ListenerHolder;
import app.support.CallbackRegistry;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The SDK's link to the ad networks of the app: keeps the adapters found in the app and
 * the state of their set-up, the listener of the host app, and sends the SDK's named events
 * with their arguments through the session manager.
 */
public final class AdListener2 {
    public static final String TAG = StringFog.decrypt("", "");
    public final AdLoader adLoader;
    public final SessionManager sessionManager;
    public final String advertisingId;
    public final CallbackRegistry callbacks;
    public final InitStateListener initListener;
    public final ListenerHolder listenerHolder = new ListenerHolder();
    public final AtomicBoolean destroyed = new AtomicBoolean(false);
    public boolean initialized;
    public String token;
    public Map<String, List<ClassInfoProvider>> adapters;

    public AdListener2(AdLoader adLoader, SessionManager sessionManager, String advertisingId,
                       CallbackRegistry callbacks, InitStateListener initListener) {
        this.adLoader = adLoader;
        this.sessionManager = sessionManager;
        this.advertisingId = advertisingId;
        this.callbacks = callbacks;
        this.initListener = initListener;
    }

    /** Keeps the adapters that are present, marks the set-up done and runs the completion task. */
    public final void initialize(Context context, Runnable onDone, Map<String, List<ClassInfoProvider>> adapters) {
        synchronized (this) {
            this.adapters = adapters;
            this.initialized = true;
        }
        TaskRunner2.post(onDone);
    }

    /** Sends a named event of the SDK, with its arguments, through the session manager. */
    public final void onEvent(String eventName, List args) {
        SessionManager manager = this.sessionManager;
        if (manager == null || this.destroyed.get()) {
            return;
        }
        JSONObject params = new JSONObject();
        try {
            if (args != null && !args.isEmpty()) {
                params.put(StringFog.decrypt("", ""), new JSONArray(args));
            }
        } catch (Exception e) {
            BridgeBase.logError(TAG, StringFog.decrypt("", ""), e, false);
        }
        manager.sendCommand(eventName, params, null, null);
    }
}
