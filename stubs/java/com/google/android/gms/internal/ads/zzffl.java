// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads).
package com.google.android.gms.internal.ads;

public final class zzffl {
    public final String a;

    public zzffl(String tag) {
        this.a = tag;
    }
}
