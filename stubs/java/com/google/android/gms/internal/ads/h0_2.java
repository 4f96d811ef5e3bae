// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads).
package com.google.android.gms.internal.ads;

public final class h0_2 {
    private h0_2() {
    }

    /** Whether s is null or empty. */
    public static boolean o(String s) {
        return s == null || s.isEmpty();
    }
}
