// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

/** A native ad mapper handed over to the ads service. */
public final class zzbsq {
    public final UnifiedNativeAdMapper a;

    public zzbsq(UnifiedNativeAdMapper mapper) {
        this.a = mapper;
    }
}
