// Stand-in for Google Mobile Ads internals (com.google.android.gms.internal.ads): a MAC for short inputs.
package com.google.android.gms.internal.ads;

public interface zzhio extends zzhik {
}
