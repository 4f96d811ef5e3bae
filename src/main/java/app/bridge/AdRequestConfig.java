/*
 * Holds a fixed set of request settings whose string values are all produced by StringFog.decrypt
 * at construction, plus two JSON objects. The constructor fills params with one entry for each key
 * in a local four-key list, each set to a decrypted value, while extras starts empty and is the
 * only field that can be reassigned.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdRequestConfig {
    public static final String TAG_PRIMARY = StringFog.decrypt("", "");

    public static final String TAG_SECONDARY = StringFog.decrypt("", "");

    public static final String TAG_TERTIARY = StringFog.decrypt("", "");

    public final List keys = Arrays.asList(new String[]{StringFog.decrypt("", ""), StringFog.decrypt("", ""), ""});
    /**
     * Starts empty; nothing in this class adds to it.
     */
    public final ArrayList events = new ArrayList();
    public final String adUnit;
    public final String token;
    public final String appId;
    public final String network;
    public final String placement;
    public final String format;
    public final String TAG;
    public JSONObject extras;
    public final JSONObject params;

    public AdRequestConfig() {
        List bundleKeys = Arrays.asList(new String[]{StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", "")});
        adUnit = StringFog.decrypt("", "");
        token = StringFog.decrypt("", "");
        appId = StringFog.decrypt("", "");
        network = StringFog.decrypt("", "");
        placement = StringFog.decrypt("", "");
        format = StringFog.decrypt("", "");
        TAG = StringFog.decrypt("", "");
        // The decrypted result is discarded; only the call itself is made.
        StringFog.decrypt("", "");
        extras = new JSONObject();
        params = new JSONObject();
        // A JSONException stops the loop and is swallowed, so params then holds only the entries
        // put before the failure.
        try {
            Iterator i = bundleKeys.iterator();
            while (i.hasNext()) {
                this.params.put((String) i.next(), StringFog.decrypt("", ""));
            }
        } catch (JSONException ignored) {
        }
    }
}
