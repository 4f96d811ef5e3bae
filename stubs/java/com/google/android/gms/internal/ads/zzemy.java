// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads).
package com.google.android.gms.internal.ads;

/** Hands a listener to the ad it loads. */
public class zzemy {
    public zzemy a;

    public void u2(zzbfk listener) {
    }
}
