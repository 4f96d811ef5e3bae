// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads).
package com.google.android.gms.internal.ads;

/** A provider built from other providers; provides the values they provide, in order. */
public final class zzfdp extends zzifg {
    private final zzifg p0;
    private final zzifg p1;
    private final zzifi p2;

    public zzfdp(zzifg p0, zzifg p1, zzifi p2) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
    }

    @Override
    public Object zzb() {
        return new Object[] {p0.zzb(), p1.zzb(), p2.zzb()};
    }
}
