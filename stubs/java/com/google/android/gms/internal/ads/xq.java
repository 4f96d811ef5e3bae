// Stand-in for Google Mobile Ads (com.google.android.gms.ads).
package com.google.android.gms.internal.ads;

/** A posted two-argument step; kind tells which. */
public class xq implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public xq(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override
    public void run() {
    }
}
