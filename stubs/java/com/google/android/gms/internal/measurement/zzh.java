// Stand-in for Firebase Analytics (com.google.android.gms.internal.measurement).
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

/** A measurement scope: named values. */
public class zzh {
    private final Map<String, zzaq> values = new HashMap<>();

    /** Sets name to value. */
    public void e(String name, zzaq value) {
        values.put(name, value);
    }

    public zzaq get(String name) {
        return values.get(name);
    }
}
