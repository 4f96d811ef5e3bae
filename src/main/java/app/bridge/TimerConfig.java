package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Experiment section of the remote configuration: its name and slots.
 */
public final class TimerConfig extends com.google.android.gms.internal.ads.xr {

    public final synchronized String getName() {
        return getConfig().optString(StringFog.decrypt("", ""), null);
    }

    public final synchronized JSONArray getSlots() {
        return getConfig().optJSONArray(StringFog.decrypt("", ""));
    }

    /** A copy of the section. */
    public final synchronized JSONObject snapshot() {
        return JsonUtils.copy(getConfig(), true);
    }

    public final synchronized JSONObject toJson() {
        return getConfig();
    }
}
