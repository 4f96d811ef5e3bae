// Stand-in for Google Mobile Ads (com.google.android.gms.ads).
package com.google.android.gms.ads.internal.client;

/** An ad error: code and message. */
public class zze {
    public final int a;
    public final String b;

    public zze(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
