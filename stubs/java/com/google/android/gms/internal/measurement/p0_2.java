// Stand-in for Firebase Analytics (com.google.android.gms.internal.measurement).
package com.google.android.gms.internal.measurement;

import android.content.Context;

import com.google.android.gms.ads.mediation.InitializationCompleteCallback;

/** Wraps an initialization callback; tells it the outcome it is told. */
public final class p0_2 implements InitializationCompleteCallback {
    private final int kind;
    private final Context context;
    private final InitializationCompleteCallback callback;

    public p0_2(int kind, Context context, InitializationCompleteCallback callback) {
        this.kind = kind;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onInitializationSucceeded() {
        callback.onInitializationSucceeded();
    }

    @Override
    public void onInitializationFailed(String error) {
        callback.onInitializationFailed(error);
    }
}
