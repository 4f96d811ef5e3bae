// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads).
package com.google.android.gms.internal.ads;

/** Converts 90 kHz stream timestamps to microseconds. */
public class zzem {
    public zzem() {
    }

    /** The time in microseconds of a 90 kHz timestamp. */
    public long d(long pts90kHz) {
        return pts90kHz * 1000000L / 90000L;
    }
}
