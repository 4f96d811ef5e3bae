/*
 * Holds three empty hash maps and a key builder. The builder joins four string fields of a JSON
 * object, with a separator after the first. optString gives an empty string for a missing field,
 * so an absent field just adds nothing to the key.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

import org.json.JSONObject;

public final class LookupTables {
    public final HashMap primaryTable = new HashMap<>();
    public final HashMap secondaryTable = new HashMap<>();
    public final HashMap tertiaryTable = new HashMap<>();

    static {
        StringFog.decrypt("", "");
    }

    /**
     * The tables argument is not read. The key depends only on the JSON fields.
     */
    public static String buildKey(LookupTables lookupTables, JSONObject json) {
        return json.optString(StringFog.decrypt("", ""))
                + StringFog.decrypt("", "")
                + json.optString(StringFog.decrypt("", ""))
                + json.optString(StringFog.decrypt("", ""))
                + json.optString(StringFog.decrypt("", ""));
    }
}
