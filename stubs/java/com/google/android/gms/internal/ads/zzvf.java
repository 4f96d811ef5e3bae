// Stand-in for Google Mobile Ads internals (com.google.android.gms.internal.ads): a media source event listener.
package com.google.android.gms.internal.ads;

public interface zzvf {
    void b(int windowIndex, zzuu periodId, zzuq event);
}
