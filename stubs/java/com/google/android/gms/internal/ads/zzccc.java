// Stand-in for Google Mobile Ads internals (com.google.android.gms.internal.ads): a failure callback.
package com.google.android.gms.internal.ads;

public interface zzccc {
    void zza_5();
}
