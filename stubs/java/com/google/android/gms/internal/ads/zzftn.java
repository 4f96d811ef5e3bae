// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads).
package com.google.android.gms.internal.ads;

/** A request to send bytes through a sender. */
public final class zzftn {
    private final zzfto sender;
    private final byte[] bytes;
    /** Request code. */
    public int c;

    public zzftn(zzfto sender, byte[] bytes) {
        this.sender = sender;
        this.bytes = bytes;
    }

    /** Sends the request. */
    public void a() {
    }
}
