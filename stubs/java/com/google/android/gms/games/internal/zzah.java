// Stand-in for Google Play Games Services v2 (com.google.android.gms.games.internal).
package com.google.android.gms.games.internal;

import android.content.Context;

import com.google.android.gms.common.api.Api;

/** The connected games client: h is its context, A() the games service it talks to. */
public final class zzah implements Api.AnyClient {
    public final Context h;

    public zzah(Context context) {
        this.h = context;
    }

    /** getService() */
    public zzam A() {
        return zzam.INSTANCE;
    }
}
