// Stand-in for Google Mobile Ads internals (com.google.android.gms.internal.ads): a media source event with its period.
package com.google.android.gms.internal.ads;

public class zzve {
    public zzuu a;
}
