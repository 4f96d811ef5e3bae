// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads).
package com.google.android.gms.internal.ads;

public class zzeg {
    public byte[] a = new byte[0];
    public int b;
    public int c;

    // Bytes left between the position and the limit.
    public int B() {
        return this.c - this.b;
    }

    public void G(int count) {
        this.b += count;
    }

    public void H(byte[] buffer, int offset, int length) {
        System.arraycopy(this.a, this.b, buffer, offset, length);
        this.b += length;
    }

    public int K() {
        return this.a[this.b++] & 0xFF;
    }


    public zzeg() {
    }

    public zzeg(int limit) {
        this.a = new byte[limit];
        this.c = limit;
    }

    /** Empties the buffer and makes room for limit bytes. */
    public void y(int limit) {
        if (this.a.length < limit) {
            this.a = new byte[limit];
        }
        this.b = 0;
        this.c = limit;
    }

    /** Uses data with the given limit, from position 0. */
    public void z(int limit, byte[] data) {
        this.a = data;
        this.b = 0;
        this.c = limit;
    }

    public void E(int position) {
        this.b = position;
    }

    public int L() {
        int value = (this.a[this.b] & 0xFF) << 8 | (this.a[this.b + 1] & 0xFF);
        this.b += 2;
        return value;
    }
}
