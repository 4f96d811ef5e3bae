// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads).
package com.google.android.gms.internal.ads;

/** A provider built from other providers; provides the values they provide, in order. */
public final class zzffi extends zzifg {
    private final zzifi p0;
    private final zzifg p1;
    private final zzifi p2;
    private final zzfdp p3;
    private final zzifg p4;
    private final zzifg p5;

    public zzffi(zzifi p0, zzifg p1, zzifi p2, zzfdp p3, zzifg p4, zzifg p5) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
    }

    @Override
    public Object zzb() {
        return new Object[] {p0.zzb(), p1.zzb(), p2.zzb(), p3.zzb(), p4.zzb(), p5.zzb()};
    }
}
