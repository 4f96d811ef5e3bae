/*
 * Checks whether any preference key begins with the request's key, and gives the yes-or-no answer
 * to a ResultCallback.
 */
package app.bridge;

import java.util.ArrayList;
import java.util.Map;

import results.ResultCallback;

/** Tells the callback whether event messages are waiting in the store. */
public final class PendingEventsTask extends ErrorReportingTask {
    public final ThreadSafeRequest store;
    public final ResultCallback callback;

    public PendingEventsTask(ThreadSafeRequest store, ResultCallback callback) {
        this.store = store;
        this.callback = callback;
    }

    /** Keys of the messages stored under the request's key. */
    public static ArrayList storedKeys(ThreadSafeRequest store) {
        ArrayList keys = new ArrayList();
        // Requires the context's resolver to be a ChainedResolver whose second part is a
        // CounterStore; otherwise these casts throw.
        app.installation.ChainedResolver resolver = (app.installation.ChainedResolver) store.context.resolver;
        CounterStore entries = (CounterStore) resolver.second;
        for (Map.Entry entry : entries.preferences.getAll().entrySet()) {
            String key = (String) entry.getKey();
            // This is a prefix match, so with key "ev" both "ev1" and "evx" count.
            if (key.startsWith(store.key)) {
                keys.add(key);
            }
        }
        return keys;
    }

    @Override
    public final void execute2() {
        // True when at least one matching key exists.
        this.callback.onResult(!storedKeys(this.store).isEmpty());
    }
}
