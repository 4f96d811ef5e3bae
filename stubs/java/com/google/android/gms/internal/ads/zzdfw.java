// Stand-in for Google Mobile Ads internals (com.google.android.gms.internal.ads): an app event listener.
package com.google.android.gms.internal.ads;

public interface zzdfw {
    void a(String name, String info);
}
