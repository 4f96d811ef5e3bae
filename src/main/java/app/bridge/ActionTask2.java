/*
 * Marks the stored event entry for the session's placement. It reads the listener's event map
 * while holding the listener's lock, looks up the entry keyed by the session's placement, and
 * writes one false flag and one true flag into that entry.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActionTask2 extends ErrorReportingTask {
    public final AdListener2 listener;
    public final AdSession session;

    public ActionTask2(AdListener2 listener, AdSession session) {
        this.listener = listener;
        this.session = session;
    }

    @Override
    public final void execute2() throws JSONException {
        AdListener2 listener = this.listener;
        String tag = AdListener2.TAG;
        HashMap eventMap;

        synchronized (listener) {
            eventMap = listener.events;
        }

        String key = session.configSource.placement;
        // The map is read after the lock is released. If no entry exists for this placement, get
        // returns null and the first put throws NullPointerException.
        JSONObject eventEntry = (JSONObject) eventMap.get(key);
        eventEntry.put(StringFog.decrypt("", ""), false);
        eventEntry.put(StringFog.decrypt("", ""), true);
    }
}
