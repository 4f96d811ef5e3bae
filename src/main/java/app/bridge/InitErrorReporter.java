/*
 * Forwards SDK init failures to a listener set and reports some of them once. Every non-null set
 * gets an InitFailureNotifier posted. Before that, the failure is recorded when the set is this
 * reporter's own listeners, reporting is enabled and the error is in ignoredErrors. The record
 * holds the error name and the time since startTimeMs, and it is enqueued as a DispatchTask at
 * most once.
 */
package app.bridge;

import android.os.SystemClock;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.EnumSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public final class InitErrorReporter {
    /**
     * The six error kinds that qualify for the one-time report; all other errors only reach the
     * listeners.
     */
    public static final EnumSet ignoredErrors = EnumSet.of(ISAdQualityInitError.CONNECTOR_LOAD_TIMEOUT, ISAdQualityInitError.AD_NETWORK_VERSION_NOT_SUPPORTED_YET, ISAdQualityInitError.AD_NETWORK_SDK_REQUIRES_NEWER_AD_QUALITY_SDK, ISAdQualityInitError.NO_NETWORK_CONNECTION, ISAdQualityInitError.CONFIG_LOAD_TIMEOUT, ISAdQualityInitError.EXCEPTION_ON_INIT);
    public final CallbackAdapter host;
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
    /**
     * Read under this object's lock; 0 means no start time, and then no elapsed time is recorded.
     */
    public long startTimeMs = 0;
    /**
     * Set by the first qualifying error, so at most one DispatchTask is ever enqueued, even with
     * concurrent callers.
     */
    public final AtomicBoolean reported = new AtomicBoolean(false);
    public volatile boolean enabled = false;
    public volatile boolean started = false;

    public InitErrorReporter(CallbackAdapter callbackAdapter) {
        this.host = callbackAdapter;
    }

    public final void dispatchError(Set set, ISAdQualityInitError error, String message) {
        // A null set means neither a notification nor a report.
        if (set == null) {
            return;
        }
        if (set == this.listeners && this.enabled && ignoredErrors.contains(error)) {
            String label = StringFog.decrypt("", "");
            String errorName = error.name();
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put(StringFog.decrypt("", ""), errorName);
                String elapsedKey = StringFog.decrypt("", "");
                long startTime;
                synchronized (this) {
                    startTime = this.startTimeMs;
                }
                // For example, a start at 10,000 ms of elapsed realtime and a failure at 12,500 ms
                // record 2,500.
                if (startTime > 0) {
                    String key = StringConstants.KEY;
                    jSONObject.put(elapsedKey, SystemClock.elapsedRealtime() - startTime);
                }
            } catch (JSONException ignored) {
            }
            // A JSONException is swallowed above, so the record may be partial. Later qualifying
            // errors skip this step but still notify listeners below.
            if (this.reported.compareAndSet(false, true)) {
                TaskRunner2.enqueue(new DispatchTask(this, label, jSONObject));
            }
        }
        TaskRunner2.post(new InitFailureNotifier(set, error, message));
    }
}
