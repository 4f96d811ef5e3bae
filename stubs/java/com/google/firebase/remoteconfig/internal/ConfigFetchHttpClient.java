// Stand-in for the Firebase Remote Config backend (com.google.firebase.remoteconfig.internal).
package com.google.firebase.remoteconfig.internal;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The backend's answer to a fetch. What it serves is set with setServerValues; while nothing is
 * set every fetch fails as if the backend could not be reached.
 */
public final class ConfigFetchHttpClient {
    private static volatile JSONObject serverValues;

    private ConfigFetchHttpClient() {
    }

    /** The values the backend serves from now on; null makes fetches fail. */
    public static void setServerValues(JSONObject values) {
        serverValues = values;
    }

    /** A copy of the values served now; IOException when the backend is not reachable. */
    public static JSONObject fetch(Map<String, String> headers) throws IOException {
        JSONObject served = serverValues;
        if (served == null) {
            throw new IOException("Remote Config backend not reachable");
        }
        JSONObject copy = new JSONObject();
        try {
            Iterator<String> keys = served.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                copy.put(key, served.get(key));
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        return copy;
    }
}
