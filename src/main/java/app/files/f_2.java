package app.files;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.remoteconfig.internal.ConfigFetchHttpClient;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * Fetches Remote Config values from the backend (ConfigFetchHttpClient) into the fetched cache f.
 * Answers come on executor c.
 */
public final class f_2 {
    /**
     * Minimum seconds between two fetches when no setting overrides it (12 hours).
     */
    public static final long j = 43200L;

    public final Executor c;

    public final ConfigCacheClient f;

    public final ConfigMetadataClient h;

    /**
     * Headers sent with every fetch.
     */
    public final HashMap<String, String> i = new HashMap<String, String>();

    public f_2(Executor c, ConfigCacheClient f, ConfigMetadataClient h) {
        this.c = c;
        this.f = f;
        this.h = h;
    }

    /**
     * Asks the backend for the current values with the given headers. On success the values are
     * stored in f with the fetch time and the task carries them.
     */
    public final Task<c_2> fetchFromBackend(final Map<String, String> headers) {
        final TaskCompletionSource<c_2> source = new TaskCompletionSource<c_2>();
        c.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject copy = ConfigFetchHttpClient.fetch(headers);
                    c_2 fetched = new c_2(copy, System.currentTimeMillis());
                    Log.d("FirebaseRemoteConfig", "fetched " + copy.length() + " values, headers " + headers);
                    f.put(fetched);
                    source.setResult(fetched);
                } catch (IOException e) {
                    source.setException(e);
                }
            }
        });
        return source.getTask();
    }
}
