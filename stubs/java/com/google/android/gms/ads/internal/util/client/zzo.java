// Stand-in for Google Mobile Ads (com.google.android.gms.ads).
package com.google.android.gms.ads.internal.util.client;

import android.util.Log;

/** Ads client logging. */
public final class zzo {
    private zzo() {
    }

    public static void a(String message) {
        Log.i("Ads", message);
    }

    public static void d(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void f(String message) {
        Log.w("Ads", message);
    }
}
