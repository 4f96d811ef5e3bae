// Stand-in for Google Mobile Ads (com.google.android.gms.ads).
package com.google.android.gms.ads.internal;

import com.google.android.gms.ads.internal.util.zzs;

public class zzt {
    public static final zzt C = new zzt();

    public final zzs c = new zzs();
    public final Clock k = new Clock();
    public final ErrorReporter h = new ErrorReporter();

    /** Logs the errors reported under a tag. */
    public static final class ErrorReporter {
        public void f(String tag, Throwable error) {
            android.util.Log.w("Ads", tag, error);
        }
    }

    public static final class Clock {
        public long a() {
            return System.currentTimeMillis();
        }
    }
}
