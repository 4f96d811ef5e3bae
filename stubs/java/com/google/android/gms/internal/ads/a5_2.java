// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads).
package com.google.android.gms.internal.ads;

public class a5_2 {
    public final String a;
    public final Object b;

    public a5_2(String key, Object defaultValue) {
        this.a = key;
        this.b = defaultValue;
    }
}
