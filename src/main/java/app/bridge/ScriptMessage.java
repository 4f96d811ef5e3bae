/*
 * Pairs a request id with a JSON payload. toJson writes both under two keys of a new JSONObject,
 * and fromJson reads them back.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class ScriptMessage {
    public final JSONObject payload;
    public final String requestId;

    public ScriptMessage(String requestId, JSONObject payload) {
        this.payload = payload;
        this.requestId = requestId;
    }

    public ScriptMessage(JSONObject payload) {
        // When no id is given, a random UUID string is used, so separately created messages get
        // distinct ids.
        this(UUID.randomUUID().toString(), payload);
    }

    /** The message stored by {@link #toJson()}. */
    public static ScriptMessage fromJson(JSONObject json) {
        JSONObject payload = json.optJSONObject(StringFog.decrypt("", ""));
        String requestId = json.optString(StringFog.decrypt("", ""));
        // A missing id becomes an empty string through optString and a missing payload becomes an
        // empty JSONObject, so fromJson does not throw on absent keys.
        return new ScriptMessage(requestId, payload != null ? payload : new JSONObject());
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // JSONObject.put with a null value removes the key instead of storing it, and fromJson
        // then restores an empty payload.
        json.put(StringFog.decrypt("", ""), payload);
        json.put(StringFog.decrypt("", ""), requestId);
        return json;
    }
}
