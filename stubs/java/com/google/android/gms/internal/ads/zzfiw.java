// Stand-in for Google Mobile Ads internals (com.google.android.gms.internal.ads): a queued request.
package com.google.android.gms.internal.ads;

public class zzfiw {
}
