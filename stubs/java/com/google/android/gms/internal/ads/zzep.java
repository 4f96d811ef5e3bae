// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads).
package com.google.android.gms.internal.ads;

public final class zzep {
    /** An empty byte array. */
    public static final byte[] b = new byte[0];

    private zzep() {
    }
}
