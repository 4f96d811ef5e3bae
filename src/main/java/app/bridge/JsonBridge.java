/*
 * Static helpers that read, copy and merge JSON objects for bridge calls, taking typed arguments
 * from a list by index and leaving the actual work to JsonUtils. The router's configJson is read
 * as it stands, but it is only ever replaced with a copy of the caller's object.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONObject;

public final class JsonBridge extends BridgeBase {
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public JsonBridge(int mode) {
        super(mode);
    }

    public static JSONObject getJsonField(AdMessageRouter router) {
        JSONObject raw = router.configJson;

        return raw;
    }

    public static void mergeJson(ArrayList args) {
        JSONObject source = (JSONObject) getArg(args, 0, JSONObject.class);
        JSONObject results = (JSONObject) getArg(args, 1, JSONObject.class);
        boolean strict = true;
        // The third argument is optional; when absent, the merge runs with strict set to true.
        if (args.size() > 2) {
            strict = ((Boolean) getArg(args, 2, Boolean.class)).booleanValue();
        }
        JsonUtils.mergeInto(source, results, strict);
    }

    public static JSONObject getMergedJson(ArrayList args) {
        JSONObject original = (JSONObject) getArg(args, 0, JSONObject.class);
        boolean deep = true;
        // Without a second argument the copy is made with deep set to true.
        if (args.size() > 1) {
            deep = ((Boolean) getArg(args, 1, Boolean.class)).booleanValue();
        }
        return JsonUtils.copyJson(original, deep);
    }

    public static void setJsonField(AdMessageRouter router, ArrayList args) {
        JSONObject json = (JSONObject) getArg(args, 0, JSONObject.class);
        boolean deep = true;
        router.configJson = JsonUtils.copyJson(json, deep);
    }
}
