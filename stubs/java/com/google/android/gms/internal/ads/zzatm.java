// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads).
package com.google.android.gms.internal.ads;

/** A message that can be serialized. */
public interface zzatm {
    byte[] d();
}
