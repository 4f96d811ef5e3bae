// Stand-in for Google Mobile Ads internals (com.google.android.gms.internal.ads): a media load event.
package com.google.android.gms.internal.ads;

public class zzuq {
}
