// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads).
package com.google.android.gms.internal.ads;

/** Records pings into a store. */
public class zzfmy {
    public zzefy a;
}
