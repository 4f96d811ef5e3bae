// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads).
package com.google.android.gms.internal.ads;

/** A holder of two objects of a caller: d and i. */
public class wj {
    public Object d;
    public Object i;
}
