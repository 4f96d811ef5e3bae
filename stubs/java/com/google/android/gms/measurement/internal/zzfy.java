// Stand-in for Firebase measurement internals (com.google.android.gms.measurement.internal): one log channel.
package com.google.android.gms.measurement.internal;

import android.util.Log;

public final class zzfy {
    public final int priority;

    public zzfy(int priority) {
        this.priority = priority;
    }

    public final void a(Object first, Object second, String message) {
        Log.println(this.priority, "FA", message + ", " + first + ", " + second);
    }

    public final void b(Object value, String message) {
        Log.println(this.priority, "FA", message + ", " + value);
    }

    public final void c(String message) {
        Log.println(this.priority, "FA", message);
    }

    public final void d(String message, Object first, Object second, Object third) {
        Log.println(this.priority, "FA", message + ", " + first + ", " + second + ", " + third);
    }
}
