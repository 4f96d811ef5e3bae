/*
 * Builds and dispatches one ad event on a task. It counts attempts for one specific event name and
 * stamps every event with a sequence index. It copies the base parameters and adds the name, the
 * index and a value taken from extras or a default. The owner then wraps this through
 * buildDeviceInfo, and the result is submitted as an AdEventDispatch.
 */
package app.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdEventTask extends ErrorReportingTask {
    public final TimestampedEventSender owner;
    public final SnapshotDataStore callback;
    public final JSONObject baseParams;
    public final JSONObject extras;
    public final String eventName;
    public final boolean sendNow;

    public AdEventTask(TimestampedEventSender owner, String eventName, JSONObject baseParams, JSONObject extras, boolean sendNow, SnapshotDataStore callback) {
        this.owner = owner;
        this.eventName = eventName;
        this.baseParams = baseParams;
        this.extras = extras;
        this.sendNow = sendNow;
        this.callback = callback;
    }

    @Override
    public final void execute2() throws JSONException {
        String countedEvent = StringFog.decrypt("", "");
        boolean equals = this.eventName.equals(countedEvent);
        TimestampedEventSender timestampedEventSender = this.owner;
        // attempts grows only for the one counted event name, while nextIndex below grows for
        // every event.
        if (equals) {
            timestampedEventSender.attempts++;
        }
        // Post-increment: if nextIndex is 0, this event is stamped 0 and the next one gets 1.
        int i = timestampedEventSender.nextIndex;
        timestampedEventSender.nextIndex = i + 1;
        // Working on a copy keeps the caller's baseParams unchanged by the keys added below.
        JSONObject params = JsonUtils.copy(this.baseParams, false);
        params.put(StringFog.decrypt("", ""), this.eventName);
        params.put(StringFog.decrypt("", ""), i);
        String value = StringFog.decrypt("", "");
        JSONObject extras = this.extras;
        // Without extras, value keeps its initial constant and no pass-through entry is written.
        // With extras, a missing pass-through key yields null, and JSONObject.put with null leaves
        // that key absent.
        if (extras != null) {
            value = extras.optString(EventKeys.sourceKey);
            params.put(EventKeys.passThroughKey, extras.optString(EventKeys.passThroughKey, null));
        }
        // optString returns an empty string for a missing source key, so the empty case falls back
        // to a constant default.
        if (TextUtils.isEmpty(value)) {
            value = StringFog.decrypt("", "");
        }
        params.put(EventKeys.valueKey, value);
        String fallbackKey = EventKeys.fallbackKey;
        // An entry for the fallback key already present in baseParams wins over the computed
        // value.
        if (!params.has(fallbackKey)) {
            params.put(fallbackKey, value);
        }
        boolean nameMatches = this.eventName.equals(StringFog.decrypt("", ""));
        JSONObject payload = timestampedEventSender.buildDeviceInfo(params, this.sendNow, true, nameMatches);
        TaskRunner2.submit(new AdEventDispatch(this, payload));
    }
}
