package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Configuration of one ad network's script module: its names and versions, read from the
 * module's JSON, the script scopes by name, and the version mapping once resolved.
 */
public final class Config {
    /** Key of the version mapping in the module's JSON. */
    public static final String MAPPING_KEY = StringFog.decrypt("", "");

    public final JSONObject data;
    public final String appKey;
    public final String name;
    public final String prefix;
    public final String appId;
    public final String appVersion;
    public final String key;
    public final String placement;
    public final String minVersion;
    public final String maxVersion;
    /** Script scopes of the module by name. */
    public final HashMap scopes = new HashMap();
    /** Mapped value for the running ad network version, once resolved. */
    public String mapping;

    public Config(String json, String appKey) {
        JSONObject parsed;
        try {
            parsed = new JSONObject(json);
        } catch (JSONException e) {
            parsed = new JSONObject();
        }
        this.data = parsed;
        this.appKey = appKey;
        this.name = parsed.optString(StringFog.decrypt("", ""));
        this.prefix = parsed.optString(StringFog.decrypt("", ""));
        this.appId = parsed.optString(StringFog.decrypt("", ""));
        this.appVersion = parsed.optString(StringFog.decrypt("", ""));
        this.key = parsed.optString(StringFog.decrypt("", ""));
        this.placement = parsed.optString(StringFog.decrypt("", ""));
        this.minVersion = parsed.optString(StringFog.decrypt("", ""));
        this.maxVersion = parsed.optString(StringFog.decrypt("", ""));
    }

    public final HashMap getScopes() {
        return this.scopes;
    }
}
