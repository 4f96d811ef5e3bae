// Stand-in for Unity Ads (com.unity3d.ads.metadata).
package com.unity3d.ads.metadata;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Entries set on a MetaData object become the stored metadata on commit. */
public class MetaData {
    private static final Map<String, Object> COMMITTED = new HashMap<>();

    private final Map<String, Object> entries = new HashMap<>();

    public MetaData(Context context) {
    }

    public synchronized boolean set(String key, Object value) {
        if (key == null || key.isEmpty()) {
            return false;
        }
        entries.put(key, value);
        return true;
    }

    public synchronized void commit() {
        synchronized (COMMITTED) {
            COMMITTED.putAll(entries);
        }
    }

    /** The committed value of key, or null. */
    public static Object getCommitted(String key) {
        synchronized (COMMITTED) {
            return COMMITTED.get(key);
        }
    }
}
