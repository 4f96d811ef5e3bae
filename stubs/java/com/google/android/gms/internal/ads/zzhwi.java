// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads).
package com.google.android.gms.internal.ads;

/** A message builder; p() builds the message. */
public interface zzhwi {
    Object p();
}
