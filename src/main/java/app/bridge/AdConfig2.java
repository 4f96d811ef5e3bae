/*
 * Builds an ad configuration from a JSON object by reading optional keys into its own three string
 * fields and into fields inherited from BaseConfig. Missing keys fall back to the org.json opt
 * defaults of an empty string or false, except the auto-load flag, which defaults to true. The
 * enabled and paused flags are always set to false, whatever the JSON holds.
 */
package app.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdConfig2 extends BaseConfig {
    public String name;
    public String label;
    public String source;

    public AdConfig2(JSONObject json) {
        name = json.optString(StringFog.decrypt("", ""));
        label = json.optString(StringFog.decrypt("", ""));
        source = json.optString(StringFog.decrypt("", ""));
        id = json.optString(StringFog.decrypt("", ""));
        enabled = false;
        // castEnabled is true when one string key is non-empty or when either of two boolean keys
        // is true. It is false only when all three are missing or false.
        castEnabled = !TextUtils.isEmpty(json.optString(StringFog.decrypt("", "")))
                || json.optBoolean(StringFog.decrypt("", ""))
                || json.optBoolean(StringFog.decrypt("", ""));
        secure = json.optBoolean(StringFog.decrypt("", ""));
        debug = json.optBoolean(StringFog.decrypt("", ""));
        String smaatoKey1Holder = json.optString(StringFog.decrypt("", ""));
        // An absent or empty value leaves tags as null rather than as an empty list, so any reader
        // of tags must handle null.
        if (TextUtils.isEmpty(smaatoKey1Holder)) {
            tags = null;
        } else {
            String[] smaatoKey1 = smaatoKey1Holder.split(StringFog.decrypt("", ""));
            // Arrays.asList returns a fixed-size list backed by the split array, so adding to or
            // removing from tags throws UnsupportedOperationException.
            tags = Arrays.asList(smaatoKey1);
        }
        autoLoad = json.optBoolean(StringFog.decrypt("", ""), true);
        paused = false;
        loadOnStart = json.optBoolean(StringFog.decrypt("", ""));
        verbose = json.optBoolean(StringFog.decrypt("", ""));
        JSONArray smaatoKeys2 = json.optJSONArray(StringFog.decrypt("", ""));
        // When the array key is missing, extras is not assigned and keeps whatever value
        // BaseConfig gives it. Elements for which opt returns null are skipped.
        if (smaatoKeys2 != null) {
            ArrayList<Object> smaatoKeys1 = new ArrayList<>();
            for (int i = 0; i < smaatoKeys2.length(); i++) {
                Object obj1 = smaatoKeys2.opt(i);
                if (obj1 != null) {
                    smaatoKeys1.add(obj1);
                }
            }
            extras = smaatoKeys1;
        }
    }

    /**
     * No-argument constructor that assigns nothing, for building a config without JSON.
     */
    public AdConfig2() {}
}
