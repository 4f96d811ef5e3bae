// Stand-in for Google Mobile Ads internals (com.google.android.gms.internal.ads): a bit reader over a byte array.
package com.google.android.gms.internal.ads;

public class zzef {
    public byte[] a;
    public int b;
    public int c;
    public final int e;

    public zzef(byte[] data, int limit) {
        this.a = data;
        this.e = limit;
    }

    // Moves to a bit position.
    public void d(int position) {
        this.b = position / 8;
        this.c = position - (this.b * 8);
    }

    public void f(int count) {
        int bits = (this.b * 8) + this.c + count;
        d(bits);
    }

    public int h(int count) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            int bit = (this.a[this.b] >> (7 - this.c)) & 1;
            value = (value << 1) | bit;
            this.c++;
            if (this.c == 8) {
                this.c = 0;
                this.b++;
            }
        }
        return value;
    }
}
