// Stand-in for Google Mobile Ads internals (com.google.android.gms.internal.ads): a signal request listener.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nonagon.signalgeneration.zzbj;

public class zzdhk {
    public Object response;
    public g7_2 failure;

    public void A0(zzbj response) {
        this.response = response;
    }

    public void z0(g7_2 failure) {
        this.failure = failure;
    }
}
