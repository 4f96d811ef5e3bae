// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads).
package com.google.android.gms.internal.ads;

/** An extractor input that can be read from. */
public interface zzacr {
    /** readFully(target, offset, length, allowEndOfInput) */
    boolean v(byte[] target, int offset, int length, boolean allowEndOfInput);
}
