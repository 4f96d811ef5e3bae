// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads).
package com.google.android.gms.internal.ads;

/** Told when a request fails. */
public interface zzapy {
    void f(zzaqd error);
}
