// Stand-in for Google Mobile Ads internals (com.google.android.gms.ads.internal.util.client): a pinger.
package com.google.android.gms.ads.internal.util.client;

public interface zze {
    zzt b(String url);
}
