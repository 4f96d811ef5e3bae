// Stand-in for Google Mobile Ads internals (com.google.android.gms.internal.ads): a ping result.
package com.google.android.gms.internal.ads;

public class zzdbd {
}
