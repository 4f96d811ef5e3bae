// Stand-in for Google Mobile Ads internals (com.google.android.gms.internal.ads): a timeline holder.
package com.google.android.gms.internal.ads;

public interface zzdg {
    zzffu zzb_3();
}
