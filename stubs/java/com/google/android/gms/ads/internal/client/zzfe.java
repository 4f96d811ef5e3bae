// Stand-in for Google Mobile Ads internals (com.google.android.gms.ads.internal.client): media content over a delegate.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.MediaContent;

public class zzfe implements MediaContent {
    public final Object a;

    public zzfe(Object delegate) {
        this.a = delegate;
    }
}
