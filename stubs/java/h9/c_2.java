// Stand-in for Firebase Remote Config container (shrunk as h9.c_2).
package h9;

import org.json.JSONArray;
import org.json.JSONObject;

public class c_2 {
    public final JSONObject b;
    public final long f;
    public final JSONArray g;

    public c_2(JSONObject configs, long templateVersion, JSONArray rollouts) {
        this.b = configs;
        this.f = templateVersion;
        this.g = rollouts;
    }
}
