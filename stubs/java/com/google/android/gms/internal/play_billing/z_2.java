// Stand-in for Google Play Billing (com.google.android.gms.internal.play_billing).
package com.google.android.gms.internal.play_billing;

import android.app.Application;

/** A posted two-argument step; kind 4 unregisters the lifecycle callbacks from the application. */
public class z_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public z_2(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override
    public void run() {
        if (a == 4) {
            ((Application) b).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) c);
        }
    }
}
