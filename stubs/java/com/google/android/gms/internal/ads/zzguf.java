// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads).
package com.google.android.gms.internal.ads;

public interface zzguf {
    void c(Object result);

    void p(Throwable error);
}
