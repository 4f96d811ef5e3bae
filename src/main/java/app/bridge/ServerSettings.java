/*
 * Holds five server settings read from a JSON object. When the JSON is null, the strings stay null
 * and `enabled` stays false. org.json's opt getters give an empty string or false for missing
 * keys.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class ServerSettings {
    public String name;
    public String url;
    public String type;
    public String token;
    public boolean enabled;

    // The decoded values are discarded; only the calls are made.
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public ServerSettings(JSONObject json) {
        if (json != null) {
            name = json.optString(StringFog.decrypt("", ""));
            url = json.optString(StringFog.decrypt("", ""));
            type = json.optString(StringFog.decrypt("", ""));
            token = json.optString(StringFog.decrypt("", ""));
            enabled = json.optBoolean(StringFog.decrypt("", ""));
        }
    }
}
