// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads).
package com.google.android.gms.internal.ads;

/** An ad loader working through a queue of requests. */
public class zzekf {
    public final rf h = new rf();

    /** Starts loading request. */
    public void b(zzffu request) {
    }
}
