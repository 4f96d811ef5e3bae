// Stand-in for Firebase Analytics (com.google.firebase.analytics, measurement internals).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** The log-event operation of the measurement delegate: logs name with params when run. */
public final class y_2 implements Runnable {
    private final zzdq delegate;
    private final String origin;
    private final String name;
    private final Bundle params;
    private final boolean fromApp;

    public y_2(zzdq delegate, String origin, String name, Bundle params, boolean fromApp) {
        this.delegate = delegate;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.fromApp = fromApp;
    }

    @Override
    public void run() {
        delegate.logEvent(origin, name, params);
    }
}
