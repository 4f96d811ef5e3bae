// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads).
package com.google.android.gms.internal.ads;

/** A provider built from other providers; provides the values they provide, in order. */
public final class zzfez extends zzifg {
    private final zzifg p0;

    public zzfez(zzifg p0) {
        this.p0 = p0;
    }

    @Override
    public Object zzb() {
        return new Object[] {p0.zzb()};
    }
}
