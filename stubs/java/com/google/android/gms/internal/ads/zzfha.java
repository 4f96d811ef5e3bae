// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads).
package com.google.android.gms.internal.ads;

/** A pending ping: its configuration, request, sender, recorder and extras. */
public class zzfha {
    public zzffu a;
    public zzffu b;
    public zzfng c;
    public zzfmy d;
    public zzflm e;
}
