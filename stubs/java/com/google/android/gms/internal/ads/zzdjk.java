// Stand-in for Google Mobile Ads internals (com.google.android.gms.internal.ads): an adapter exception.
package com.google.android.gms.internal.ads;

public class zzdjk extends Exception {
    public zzdjk(Throwable cause) {
        super(cause);
    }
}
