// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads).
package com.google.android.gms.internal.ads;

/** Provides the component the tag names, built from the other providers. */
public final class zzffm extends zzifg {
    private final zzifi tag;

    public zzffm(zzifi tag, zzifg shared, zzifi context, zzifg cachedConfig, zzifg staticProvider, zzckk client,
            zzifg settings, zzifg executor) {
        this.tag = tag;
    }

    @Override
    public Object zzb() {
        return new zzffl((String) tag.zzb());
    }
}
