// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads).
package com.google.android.gms.internal.ads;

/** A timestamp seeker step. */
public interface zzacl {
    zzack b(zzadb input, long targetTimestamp);
}
