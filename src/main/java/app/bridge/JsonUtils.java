package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * JSON helpers of the engine: copies, merges, lists and the touch record.
 */
public final class JsonUtils {
    public static final String TAG = StringFog.decrypt("", "");

    private JsonUtils() {
    }

    /** A copy of the object; nested objects and arrays are copied too when deep is set. */
    public static JSONObject copy(JSONObject source, boolean deep) {
        JSONObject copy = new JSONObject();
        if (source == null) {
            return copy;
        }
        Iterator keys = source.keys();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            Object value = source.opt(key);
            try {
                copy.put(key, deep ? copyValue(value) : value);
            } catch (JSONException e) {
                // keys of a JSONObject are never null
            }
        }
        return copy;
    }

    private static Object copyValue(Object value) {
        if (value instanceof JSONObject) {
            return copy((JSONObject) value, true);
        }
        if (value instanceof JSONArray) {
            JSONArray source = (JSONArray) value;
            JSONArray copy = new JSONArray();
            for (int i = 0; i < source.length(); i++) {
                copy.put(copyValue(source.opt(i)));
            }
            return copy;
        }
        return value;
    }

    public static JSONObject copyJson(JSONObject source, boolean deep) {
        return copy(source, deep);
    }

    public static JSONObject toJsonObject(JSONObject source, boolean deep) {
        return copy(source, deep);
    }

    /** The object's entries for handing out: a copy. */
    public static JSONObject toPublicJson(JSONObject source, boolean deep) {
        return copy(source, deep);
    }

    /**
     * Puts every entry of the source into the target. With deep set, objects present on both
     * sides are merged key by key instead of replaced.
     */
    public static void merge(JSONObject target, JSONObject source, boolean deep) {
        if (target == null || source == null) {
            return;
        }
        Iterator keys = source.keys();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            Object value = source.opt(key);
            Object existing = target.opt(key);
            try {
                if (deep && value instanceof JSONObject && existing instanceof JSONObject) {
                    merge((JSONObject) existing, (JSONObject) value, true);
                } else {
                    target.put(key, value);
                }
            } catch (JSONException e) {
                // keys of a JSONObject are never null
            }
        }
    }

    public static void mergeInto(JSONObject target, JSONObject source, boolean deep) {
        merge(target, source, deep);
    }

    /** The array's values as a list. */
    public static ArrayList toList(JSONArray array) {
        ArrayList list = new ArrayList();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                list.add(array.opt(i));
            }
        }
        return list;
    }

    /**
     * Puts the object's values into the map under their key paths (parent and child keys joined
     * by a dot), going down at most depth levels of nested objects.
     */
    public static void flatten(JSONObject source, int depth, Map map) {
        flatten(source, depth, map, "");
    }

    private static void flatten(JSONObject source, int depth, Map map, String prefix) {
        Iterator keys = source.keys();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            Object value = source.opt(key);
            String path = prefix.isEmpty() ? key : prefix + "." + key;
            if (value instanceof JSONObject && depth > 1) {
                flatten((JSONObject) value, depth - 1, map, path);
            } else {
                map.put(path, value);
            }
        }
    }

    /** The record of one touch: time, position and extra value. */
    public static JSONObject buildJson(long timestamp, int x, int y, long extra) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringFog.decrypt("", ""), timestamp);
            json.put(StringFog.decrypt("", ""), x);
            json.put(StringFog.decrypt("", ""), y);
            json.put(StringFog.decrypt("", ""), extra);
        } catch (JSONException e) {
            // the keys are not null
        }
        return json;
    }

    public static JSONObject buildTouchJson(long timestamp, int x, int y, long extra) {
        return buildJson(timestamp, x, y, extra);
    }
}
