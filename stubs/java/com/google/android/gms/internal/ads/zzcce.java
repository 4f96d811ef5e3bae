// Stand-in for Google Mobile Ads internals (com.google.android.gms.internal.ads): a success callback.
package com.google.android.gms.internal.ads;

public interface zzcce {
    void a(Object result);
}
