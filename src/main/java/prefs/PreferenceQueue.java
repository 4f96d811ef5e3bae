package prefs;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

/** A queue of strings kept in one preference key, joined by separator. */
public final class PreferenceQueue {
    public final Object preferences;
    public final Object key;
    public final Object separator;
    public final Object entries = new ArrayDeque<String>();

    public PreferenceQueue(SharedPreferences preferences, String key, String separator) {
        this.preferences = preferences;
        this.key = key;
        this.separator = separator;
    }
}
