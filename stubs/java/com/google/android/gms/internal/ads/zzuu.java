// Stand-in for Google Mobile Ads internals (com.google.android.gms.internal.ads): a media period id.
package com.google.android.gms.internal.ads;

public class zzuu {
}
