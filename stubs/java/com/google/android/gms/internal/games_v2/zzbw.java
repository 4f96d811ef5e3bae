// Stand-in for Google Play Games Services v2 (com.google.android.gms.internal.games_v2).
package com.google.android.gms.internal.games_v2;

import android.app.Application;

/** Whether PlayGamesSdk.initialize has run, and the application it was given. */
public final class zzbw {
    /** True once the SDK is initialized. */
    public static volatile boolean c;
    private static Application application;

    private zzbw() {
    }

    /** The application the SDK was initialized with. */
    public static synchronized Application a() {
        return application;
    }

    /** Records the initialization. */
    public static synchronized void setApplication(Application app) {
        application = app;
        c = app != null;
    }
}
