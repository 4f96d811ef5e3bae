/*
 * Background task that builds a device-info JSON object from the sender, attaches the item array
 * under a fixed key, and posts a SendEventTask carrying this task and the payload to TaskRunner2.
 * The constructor's boolean is forwarded as the second argument of buildDeviceInfo, and the
 * callback is held in a field.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import batching.Callback;

public final class SendPayloadTask extends ErrorReportingTask {
    public final boolean flagEnabled;
    public final Callback callback;
    public final TimestampedEventSender source;
    public final JSONArray items;

    public SendPayloadTask(TimestampedEventSender timestampedEventSender, boolean flagEnabled, JSONArray items, Callback callback) {
        this.source = timestampedEventSender;
        this.flagEnabled = flagEnabled;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final void execute2() throws JSONException {
        JSONObject payload = this.source.buildDeviceInfo(null, this.flagEnabled, false, false);
        try {
            payload.put(StringFog.decrypt("", ""), this.items);
        } catch (JSONException e) {
            String tag = StringFog.decrypt("", "");
            AdLog.logErrorDetailed(tag, tag, StringFog.decrypt("", ""), e, null, false);
        }
        TaskRunner2.post(new SendEventTask(this, payload));
    }
}
