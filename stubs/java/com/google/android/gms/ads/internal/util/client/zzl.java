// Stand-in for Google Mobile Ads (com.google.android.gms.ads).
package com.google.android.gms.ads.internal.util.client;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.Map;

public final class zzl {
    /** Lock held while request bodies are written. */
    public static final Object b = new Object();

    private zzl() {
    }

    /** Writes each entry of values as a name and its string value. */
    public static void d(JsonWriter writer, Map values) throws IOException {
        if (values == null) {
            return;
        }
        for (Object entry : values.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            writer.name(String.valueOf(e.getKey())).value(e.getValue() == null ? null : String.valueOf(e.getValue()));
        }
    }
}
