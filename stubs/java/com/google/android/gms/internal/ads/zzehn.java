// Stand-in for Google Mobile Ads internals (com.google.android.gms.internal.ads): an adapter wrapper.
package com.google.android.gms.internal.ads;

public class zzehn {
    public Object b;
}
