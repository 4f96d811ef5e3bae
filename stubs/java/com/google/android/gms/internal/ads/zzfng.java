// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads).
package com.google.android.gms.internal.ads;

/** Sends a ping for an ad event. */
public class zzfng {
    public void b(String value, String url, zzflm extras, Object callback) {
    }
}
