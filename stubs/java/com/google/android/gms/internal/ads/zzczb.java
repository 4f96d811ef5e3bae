// Stand-in for Google Mobile Ads internals (com.google.android.gms.internal.ads): a mediation listener.
package com.google.android.gms.internal.ads;

public class zzczb {
}
