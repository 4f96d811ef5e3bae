// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads).
package com.google.android.gms.internal.ads;

/** A message builder. */
public abstract class zzati implements zzhwi {
}
