// Stand-in for Google Mobile Ads internals (com.google.android.gms.ads.internal.client).
package com.google.android.gms.ads.internal.client;

public class zzex {
}
