// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads).
package com.google.android.gms.internal.ads;

public final class k6_2 {
    public final zzbrp a;

    public k6_2(zzbrp callback) {
        this.a = callback;
    }
}
