/*
 * Parses one ad unit's JSON description into typed fields, most of them inherited from BaseConfig.
 * It uses opt lookups throughout, so a missing or mistyped key falls back to a default instead of
 * throwing.
 */
package app.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdUnitConfig extends BaseConfig {
    public final String name;
    public final String url;
    public final int priority;
    public final boolean required;
    public boolean enabled;

    public AdUnitConfig(JSONObject json) {
        this.name = json.optString(StringFog.decrypt("", ""));
        this.url = json.optString(StringFog.decrypt("", ""));
        // priority is -1 when the key is missing or its value can't be turned into an int.
        this.priority = json.optInt(StringFog.decrypt("", ""), -1);
        this.required = json.optBoolean(StringFog.decrypt("", ""));
        this.enabled = json.optBoolean(StringFog.decrypt("", ""));
        this.identifier = json.optString(StringFog.decrypt("", ""));
        String denyTokens = json.optString(StringFog.decrypt("", ""));
        // denyTokens stays null when the first string is missing or empty. Otherwise a string is
        // read and split by a regular expression into a fixed-size list.
        this.denyTokens = TextUtils.isEmpty(denyTokens) ? null
                : Arrays.asList(json.optString(StringFog.decrypt("", "")).split(StringFog.decrypt("", "")));
        this.collectEnabled = json.optBoolean(StringFog.decrypt("", ""));
        // active is the only flag in this constructor that defaults to true when its key is
        // absent.
        this.active = json.optBoolean(StringFog.decrypt("", ""), true);
        // filterEnabled is on if the string key is non-empty or either of the two boolean keys is
        // true.
        this.filterEnabled = !TextUtils.isEmpty(json.optString(StringFog.decrypt("", "")))
                || json.optBoolean(StringFog.decrypt("", ""))
                || json.optBoolean(StringFog.decrypt("", ""));
        this.trackImpressions = json.optBoolean(StringFog.decrypt("", ""));
        this.trackClicks = json.optBoolean(StringFog.decrypt("", ""));
        this.debugEnabled = json.optBoolean(StringFog.decrypt("", ""));
        this.trackLayout = json.optBoolean(StringFog.decrypt("", ""));
        this.trackWebViews = json.optBoolean(StringFog.decrypt("", ""));
        
        // Entries for which opt returns null are skipped. configValues is replaced only when the
        // array exists, so a missing array keeps the inherited value, while an empty array yields
        // an empty list.
        JSONArray configArray = json.optJSONArray(StringFog.decrypt("", ""));
        ArrayList<Object> values = null;
        if (configArray != null) {
            values = new ArrayList<>();
            for (int i = 0; i < configArray.length(); i++) {
                Object value = configArray.opt(i);
                if (value != null) {
                    values.add(value);
                }
            }
        }
        if (values != null) {
            this.configValues = values;
        }
    }
}
