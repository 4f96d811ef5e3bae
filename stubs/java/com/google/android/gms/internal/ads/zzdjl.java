// Stand-in for Google Mobile Ads internals (com.google.android.gms.internal.ads): an adapter show call.
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface zzdjl {
    void k(boolean immersive, Context context, zzczb listener) throws zzdjk;
}
