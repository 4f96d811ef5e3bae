// Stand-in for Google Mobile Ads (com.google.android.gms.ads).
package com.google.android.gms.ads.internal.util;

public interface zze {
    /** The log level in force. */
    int b = android.util.Log.INFO;

    static void l(String message, Throwable error) {
        android.util.Log.e("Ads", message, error);
    }
}
