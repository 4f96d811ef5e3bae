/*
 * Builds event payloads stamped with wall-clock and elapsed-time values, and posts work to its own
 * worker thread. buildDeviceInfo extends the parent's JSON: it reads both clocks, and if the
 * parent recorded a timestamp it keeps the current pair under separate keys and moves the main
 * pair back to that moment. It then adds the event name, ad type, attempt count, region, timer
 * data and, when the second flag is set, the last touch. postPayload wraps its arguments in an
 * AdEventTask and runs it on the handler thread the constructor starts.
 */
package app.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TimestampedEventSender extends DeviceInfoBuilder {
    public static final String tag = StringFog.decrypt("", "");
    public final int adType;
    public int attempts;
    public final String eventName;
    public int nextIndex;
    /**
     * Handler on a HandlerThread that belongs to this sender; the constructor starts the thread
     * and nothing here quits it.
     */
    public final Handler worker;

    public TimestampedEventSender(Context context, AdConfig adConfig, int adType, String eventName, long baseTime) {
        super(context, adConfig, baseTime);
        this.adType = adType;
        this.attempts = 0;
        this.nextIndex = 1;
        this.eventName = eventName;
        HandlerThread handlerThread = new HandlerThread(StringFog.decrypt("", ""));
        handlerThread.start();
        this.worker = new Handler(handlerThread.getLooper());
    }

    @Override // app.bridge.DeviceInfoBuilder
    public final JSONObject buildDeviceInfo(JSONObject base, boolean z, boolean z2, boolean z3) throws JSONException {
        long wallTime;
        long elapsed;
        // Both clocks are read together so that their offset stays consistent for the back-dating
        // below.
        synchronized (this) {
            String str = StringConstants.KEY;
            Calendar calendar = Calendar.getInstance();
            wallTime = calendar.getTimeInMillis();
            elapsed = SystemClock.elapsedRealtime();
        }
        JSONObject result = super.buildDeviceInfo(base, z, z2, z3);
        try {
            String str2 = EventKeys.keyTimestamp;
            // optLong yields 0 when the key is absent, and 0 means no recorded time; the key is
            // removed either way, so it never appears in the output.
            long recordedTime = result.optLong(str2);
            result.remove(str2);
            if (recordedTime != 0) {
                // Shift the elapsed clock back to the moment the event was recorded
                long adjustedElapsed = elapsed - (wallTime - recordedTime);
                // Example: wallTime 10000, elapsed 5000, recordedTime 9000 give adjustedElapsed =
                // 5000 - 1000 = 4000, so the main pair becomes 9000 and 4000, while 10000 and 5000
                // go under the extra keys.
                result.put(StringFog.decrypt("", ""), wallTime);
                result.put(StringFog.decrypt("", ""), elapsed);
                wallTime = recordedTime;
                elapsed = adjustedElapsed;
            }
            result.put(StringFog.decrypt("", ""), wallTime);
            result.put(StringFog.decrypt("", ""), elapsed);
            result.put(StringFog.decrypt("", ""), this.eventName);
            result.put(StringFog.decrypt("", ""), this.adType);
            String str3 = StringFog.decrypt("", "");
            int i = this.attempts;
            // An attempt count of 0, its starting value, is reported as 1.
            if (i == 0) {
                i = 1;
            }
            result.put(str3, i);
            // The skipped flag is added only when true and is left out otherwise.
            if (ManagerBase.getInstance().isSkipped()) {
                result.put(StringFog.decrypt("", ""), true);
            }
            result.put(StringFog.decrypt("", ""), ManagerBase.getInstance().getRegion());
            TimerConfig timerConfig = ManagerBase.getInstance().timerConfig;
            // Timer data is optional: an empty name or a null slot array is left out.
            if (timerConfig != null) {
                String name = timerConfig.getName();
                if (!TextUtils.isEmpty(name)) {
                    result.put(StringFog.decrypt("", ""), name);
                }
                JSONArray slots = timerConfig.getSlots();
                if (slots != null) {
                    result.put(StringFog.decrypt("", ""), slots);
                }
            }
            if (z2) {
                attachDeviceInfo(result);
            }
        } catch (JSONException e) {
            AdLog.logErrorDetailed(tag, tag, StringFog.decrypt("", ""), e, null, false);
        }
        return result;
    }

    /**
     * Locks the same monitor as attachDeviceInfo; the task itself runs later on the worker thread.
     */
    public final synchronized void postPayload(String key, JSONObject json, final JSONObject payload, boolean z, final SnapshotDataStore snapshotDataStore) {
        this.worker.post(new AdEventTask(this, key, json, payload, z, snapshotDataStore));
    }

    public final synchronized void attachDeviceInfo(JSONObject json) {
        TimingInfo lastTouchInfo = TouchOverlayManager.getInstance().getLastTouchInfo();
        // The last touch's timestamp, coordinates and extra value are nested as one object under a
        // single key.
        JSONObject touchJson = JsonUtils.buildJson(lastTouchInfo.timestamp, lastTouchInfo.x, lastTouchInfo.y, lastTouchInfo.extra);
        try {
            json.put(StringFog.decrypt("", ""), touchJson);
        } catch (JSONException e) {
            AdLog.logErrorDetailed(tag, tag, StringFog.decrypt("", ""), e, null, false);
        }
    }
}
