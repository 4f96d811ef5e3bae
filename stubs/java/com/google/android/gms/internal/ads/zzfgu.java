// Stand-in for Google Mobile Ads internals (com.google.android.gms.internal.ads): an adapter failure.
package com.google.android.gms.internal.ads;

public class zzfgu extends Exception {
    public zzfgu(Throwable cause) {
        super(cause);
    }
}
