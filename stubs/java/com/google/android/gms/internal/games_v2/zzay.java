// Stand-in for Google Play Games Services v2 (com.google.android.gms.internal.games_v2).
package com.google.android.gms.internal.games_v2;

import android.app.Application;

/** Hands out the games API of the application. */
public final class zzay {
    private static zzaw api;
    private static Application apiApplication;

    private zzay() {
    }

    public static synchronized zzaw a(Application application) {
        if (api == null || apiApplication != application) {
            api = new zzaw(application);
            apiApplication = application;
        }
        return api;
    }
}
