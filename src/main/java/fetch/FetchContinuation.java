package fetch;

import app.files.c_2;
import app.files.f_2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;

/**
 * Continues the fetched-cache lookup of a Remote Config fetch: values fetched less than
 * minimumFetchIntervalSeconds ago are used as they are, otherwise the backend is asked with
 * customHeaders.
 */
public final class FetchContinuation implements Continuation {

    public final f_2 fetcher;

    public final long minimumFetchIntervalSeconds;

    public final HashMap customHeaders;

    public FetchContinuation(f_2 fetcher, long minimumFetchIntervalSeconds, HashMap customHeaders) {
        this.fetcher = fetcher;
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
        this.customHeaders = customHeaders;
    }

    @Override
    public Object then(Task task) {
        c_2 cached = task.isSuccessful() ? (c_2) task.getResult() : null;
        if (cached != null && System.currentTimeMillis() - cached.fetchTimeMillis < minimumFetchIntervalSeconds * 1000L) {
            return Tasks.forResult(cached);
        }
        return fetcher.fetchFromBackend(customHeaders);
    }
}
