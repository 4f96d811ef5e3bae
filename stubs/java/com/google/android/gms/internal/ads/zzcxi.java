// Stand-in for Google Mobile Ads internals (com.google.android.gms.internal.ads): an ad configuration.
package com.google.android.gms.internal.ads;

public class zzcxi {
}
