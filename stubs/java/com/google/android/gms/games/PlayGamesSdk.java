// Stand-in for Google Play Games Services v2 (com.google.android.gms.games).
package com.google.android.gms.games;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.internal.games_v2.zzbw;

public final class PlayGamesSdk {
    private PlayGamesSdk() {
    }

    public static void initialize(Context context) {
        zzbw.setApplication((Application) context.getApplicationContext());
    }
}
