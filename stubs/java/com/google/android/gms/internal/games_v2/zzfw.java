// Stand-in for Google Play Games internals (com.google.android.gms.internal.games_v2): failure logging.
package com.google.android.gms.internal.games_v2;

import android.util.Log;

public final class zzfw {
    public static void a(Exception exception) {
        Log.w("PlayGames", "Task failed", exception);
    }
}
