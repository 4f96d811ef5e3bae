package app.files;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Holds one set of Remote Config values in memory; null until one is put.
 */
public final class ConfigCacheClient {
    private volatile c_2 current;

    /**
     * A completed task with the current set, or with null when there is none.
     */
    public final Task<c_2> b() {
        return Tasks.forResult(current);
    }

    /**
     * The current set, or null.
     */
    public final c_2 c() {
        return current;
    }

    public final Task<c_2> put(c_2 container) {
        current = container;
        return Tasks.forResult(container);
    }
}
