package app.files;

import org.json.JSONObject;

/**
 * One set of Remote Config values (fetched, activated or defaults): b maps each key to its value,
 * fetchTimeMillis is when the set was fetched (wall clock), 0 for defaults.
 */
public final class c_2 {
    public final JSONObject b;

    public final long fetchTimeMillis;

    public c_2(JSONObject b, long fetchTimeMillis) {
        this.b = b;
        this.fetchTimeMillis = fetchTimeMillis;
    }
}
