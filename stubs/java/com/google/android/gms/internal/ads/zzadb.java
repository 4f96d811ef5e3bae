// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads).
package com.google.android.gms.internal.ads;

public class zzadb {
    public final byte[] data;
    public long position;

    public zzadb(byte[] data) {
        this.data = data;
    }

    /** Current read position. */
    public long G1() {
        return position;
    }

    /** Length of the input. */
    public long J1() {
        return data.length;
    }

    /** Reads length bytes into target at offset. */
    public void x(byte[] target, int offset, int length) {
        System.arraycopy(data, (int) position, target, offset, length);
        position += length;
    }
}
