/*
 * Builds one Remote Config instance and loads default values into it from an XML resource. The
 * constructor builds a fetcher g and a holder h from cache clients, and both share the
 * single-thread executor. b reads the resource with a pull parser and collects each complete
 * key/value entry into a JSONObject. It then stores that object through h.d with a fetch time of
 * 0.
 */
package g9;

import android.content.Context;
import android.content.res.XmlResourceParser;

import app.files.ConfigCacheClient;
import app.files.ConfigMetadataClient;
import app.files.c_2;
import app.files.f_2;
import app.files.g_2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

/**
 * One Remote Config instance: its work runs on executor c, g fetches, h reads the activated values
 * and the defaults.
 */
public final class b_2 {
    /**
     * Static, so every instance hands its work to the same single thread, and queued tasks run one
     * at a time in submission order.
     */
    public static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    public final Context context;

    public final Executor c = EXECUTOR;

    public final f_2 g;

    public final g_2 h;

    public b_2(Context context) {
        // Holds the application context rather than the one passed in, so the instance does not
        // keep an activity alive.
        this.context = context.getApplicationContext();
        // Fetch metadata persists in the private shared-preferences file "frc_metadata".
        ConfigMetadataClient metadata = new ConfigMetadataClient(this.context.getSharedPreferences("frc_metadata", Context.MODE_PRIVATE));
        this.g = new f_2(c, new ConfigCacheClient(), metadata);
        this.h = new g_2(c, new ConfigCacheClient(), new ConfigCacheClient());
    }

    /**
     * Sets the defaults from an XML resource of the form
     * {@code <defaultsMap><entry><key>k</key><value>v</value></entry>...</defaultsMap>}. The
     * resource is read at once, so a missing one throws Resources.NotFoundException here; a
     * malformed one fails the task.
     */
    public final Task b(int resourceId) {
        XmlResourceParser parser = context.getResources().getXml(resourceId);
        JSONObject defaults = new JSONObject();
        try {
            String tag = null;
            String key = null;
            String value = null;
            // tag remembers the element that is open, so each TEXT event can be credited to the
            // key or the value.
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    // An entry is saved only at its closing tag and only when both parts were
                    // seen, e.g. <entry><key>a</key></entry> adds nothing.
                    if ("entry".equals(parser.getName())) {
                        if (key != null && value != null) {
                            defaults.put(key, value);
                        }
                        // Cleared so the next entry cannot reuse a key or value from this one.
                        key = null;
                        value = null;
                    }
                    // Clearing tag on every end tag makes the whitespace text between elements
                    // ignored.
                    tag = null;
                } else if (event == XmlPullParser.TEXT && tag != null) {
                    if ("key".equals(tag)) {
                        key = parser.getText();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                }
            }
        } catch (Exception e) {
            // Parse, I/O and JSON failures come back as a failed task instead of a throw.
            return Tasks.forException(e);
        } finally {
            // Runs on both the success and the failure path, so the parser is always released.
            parser.close();
        }
        // A fetch time of 0 makes any real fetch newer than these defaults.
        return h.d.put(new c_2(defaults, 0L));
    }
}
