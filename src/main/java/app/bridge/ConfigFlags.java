/*
 * Holds flags read once from a JSON object: two booleans and a normalized URL string.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class ConfigFlags {
    public final boolean enabled;
    public final boolean cacheable;
    public final String url;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public ConfigFlags(JSONObject data) {
        // optBoolean yields false when a key is absent or not a boolean, so a missing field reads
        // as off.
        enabled = data.optBoolean(StringFog.decrypt("", ""));
        cacheable = data.optBoolean(StringFog.decrypt("", ""));
        // A missing key gives optString's default, which is still passed through
        // KeyNormalizer.normalize before it is stored.
        url = KeyNormalizer.normalize(data.optString(StringFog.decrypt("", "")));
    }
}
