/*
 * Holds fields read once from a JSON object at construction: an id, an ad type, a nested payload
 * object, a value list, a label and a source. String fields pass through KeyNormalizer, and the
 * type falls back to UNKNOWN.
 */
package app.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdQualityAdInfo {

    public final String id;

    public ISAdQualityAdType adType;

    public final JSONObject payload;

    public final ArrayList values;

    public final String label;

    public final String source;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public AdQualityAdInfo(final JSONObject jsonObject) {
        // This default stays when the type string is empty after normalizing.
        this.adType = ISAdQualityAdType.UNKNOWN;
        this.id = KeyNormalizer.normalize(jsonObject.optString(StringFog.decrypt("", "")));
        final String adTypeStr = KeyNormalizer.normalize(jsonObject.optString(StringFog.decrypt("", "")));
        if (!TextUtils.isEmpty(adTypeStr)) {
            // Integer.parseInt throws NumberFormatException on a non-numeric type string, and that
            // exception leaves the constructor.
            this.adType = ISAdQualityAdType.fromInt(Integer.parseInt(adTypeStr));
        }
        // optJSONObject gives null when the key is missing or not an object, so payload may be
        // null.
        this.payload = jsonObject.optJSONObject(StringFog.decrypt("", ""));
        final String valuesKey = StringFog.decrypt("", "");
        final ArrayList fallback = new ArrayList<>();
        final String tag = JsonUtils.TAG;
        final JSONArray array = jsonObject.optJSONArray(valuesKey);
        // A missing or non-array entry yields an empty list, so values is never null.
        this.values = array != null ? JsonUtils.toList(array) : fallback;
        this.label = KeyNormalizer.normalize(jsonObject.optString(StringFog.decrypt("", "")));
        this.source = KeyNormalizer.normalize(jsonObject.optString(StringFog.decrypt("", "")));
    }

}
