// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads).
package com.google.android.gms.internal.ads;

/** An ad request configuration. */
public class zzffu {
    /** Identifier. */
    public String b;
    public boolean i0;
    public boolean v0;
    public String x0;
}
