// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads).
package com.google.android.gms.internal.ads;

/** The ads component graph: the providers other parts are built from. */
public class e9_2 {
    public zzifg d;
    public zzifi F;
    public zzifg G;
    public zzckk j;
    public zzifg l;
    public zzifg K0;
    public zzifg L0;
}
