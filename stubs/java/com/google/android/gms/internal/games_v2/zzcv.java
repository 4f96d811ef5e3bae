// Stand-in for Google Play Games Services v2 (com.google.android.gms.internal.games_v2).
package com.google.android.gms.internal.games_v2;

/** The sign-in client; a is the games API it asks. */
public final class zzcv {
    public final zzaw a;

    public zzcv(zzaw api) {
        this.a = api;
    }
}
