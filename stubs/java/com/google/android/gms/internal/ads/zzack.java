// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads).
package com.google.android.gms.internal.ads;

public class zzack {
    /** Seek result kinds: -1 target is before this range, 0 position found, -2 after it, -3 none. */
    public static final zzack d = new zzack(-3, -9223372036854775807L, -1L);

    public final int a;
    public final long b;
    public final long c;

    public zzack(int type, long timestampToUpdate, long bytePositionToUpdate) {
        this.a = type;
        this.b = timestampToUpdate;
        this.c = bytePositionToUpdate;
    }
}
