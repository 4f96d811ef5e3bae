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
        this(UUID.randomUUID().toString(), payload);
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put(StringFog.decrypt("", ""), payload);
        json.put(StringFog.decrypt("", ""), requestId);
        return json;
    }
}
