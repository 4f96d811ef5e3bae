// Stand-in for Google Mobile Ads internals (com.google.android.gms.internal.ads): a track id generator.
package com.google.android.gms.internal.ads;

public class zzaoe {
}
