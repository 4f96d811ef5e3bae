// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads).
package com.google.android.gms.internal.ads;

public class x2_2 {
    /**
     * The system clock reference of the pack header at the buffer's position (90 kHz units), or
     * -9223372036854775807 when its marker bits are wrong. The position does not move.
     */
    public static long a(zzeg buffer) {
        int p = buffer.b;
        if (buffer.c - p < 6) {
            return -9223372036854775807L;
        }
        byte[] d = buffer.a;
        if ((d[p] & 0xC4) != 0x44 || (d[p + 2] & 0x04) != 0x04 || (d[p + 4] & 0x04) != 0x04
                || (d[p + 5] & 0x01) != 0x01) {
            return -9223372036854775807L;
        }
        return ((long) (d[p] & 0x38) >> 3) << 30 | ((long) (d[p] & 0x03)) << 28
                | ((long) (d[p + 1] & 0xFF)) << 20 | ((long) (d[p + 2] & 0xF8) >> 3) << 15
                | ((long) (d[p + 2] & 0x03)) << 13 | ((long) (d[p + 3] & 0xFF)) << 5
                | ((long) (d[p + 4] & 0xF8)) >> 3;
    }
}
