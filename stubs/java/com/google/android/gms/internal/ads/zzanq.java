// Stand-in for Google Mobile Ads internals (com.google.android.gms.internal.ads): a section payload reader.
package com.google.android.gms.internal.ads;

public interface zzanq {
    void d(zzem timestampAdjuster, zzadd output, zzaoe idGenerator);

    void h(zzeg data);
}
