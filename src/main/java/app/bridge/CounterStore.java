/*
 * Keeps string values in a private SharedPreferences file named by the caller; writes are applied
 * asynchronously with apply(), and count scans all stored entries to tally keys under a prefix.
 */
package app.bridge;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * Named shared-preferences file of string entries.
 */
public final class CounterStore {
    public final SharedPreferences preferences;

    public CounterStore(Context context, String name) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public final String get(String key) {
        // Returns null when the key is absent.
        return this.preferences.getString(key, null);
    }

    public final void put(String key, String value) {
        this.preferences.edit().putString(key, value).apply();
    }

    public final void remove(String key) {
        this.preferences.edit().remove(key).apply();
    }

    /** Number of entries whose key starts with the given prefix. */
    public final int count(String prefix) {
        int count = 0;
        for (Map.Entry entry : this.preferences.getAll().entrySet()) {
            // SharedPreferences keys are Strings, so the cast holds; for example, keys a1, a2 and
            // b1 with prefix "a" give a count of 2.
            if (((String) entry.getKey()).startsWith(prefix)) {
                count++;
            }
        }
        return count;
    }
}
