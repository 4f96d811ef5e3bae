// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads).
package com.google.android.gms.internal.ads;

/** Receives a finished tracker. */
public interface zzflm {
    void a(zzflc tracker);
}
