// Stand-in for Firebase Analytics (com.google.firebase.analytics, measurement internals).
package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.zzdq;

/** One analytics object for the process; field a is the measurement delegate that logs the events. */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final zzdq a;

    private FirebaseAnalytics(zzdq delegate) {
        this.a = delegate;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics(new zzdq());
        }
        return instance;
    }
}
