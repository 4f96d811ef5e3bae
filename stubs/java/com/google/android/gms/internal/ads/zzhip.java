// Stand-in for Google Mobile Ads internals (com.google.android.gms.internal.ads): a MAC for long inputs.
package com.google.android.gms.internal.ads;

public interface zzhip extends zzhik {
}
