// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads).
package com.google.android.gms.internal.ads;

/** Sends messages to an ad web view. */
public class zzdnd {
    public zzcgy b;
}
