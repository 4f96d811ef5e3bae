// Stand-in for Google Mobile Ads internals (com.google.android.gms.internal.ads): a failure with its code.
package com.google.android.gms.internal.ads;

public class g7_2 {
    public final String a;
    public final int b;

    public g7_2(String message, int code) {
        this.a = message;
        this.b = code;
    }
}
