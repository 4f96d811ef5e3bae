// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads).
package com.google.android.gms.internal.ads;

public final class gh {
    public static final int a = 0;

    private gh() {
    }
}
