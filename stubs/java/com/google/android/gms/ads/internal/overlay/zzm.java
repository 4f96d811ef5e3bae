// Stand-in for Google Mobile Ads (com.google.android.gms.ads).
package com.google.android.gms.ads.internal.overlay;

import com.google.android.gms.internal.ads.zzcgy;

/** An ad overlay; d is the ad web view it shows. */
public class zzm {
    public zzcgy d;
}
