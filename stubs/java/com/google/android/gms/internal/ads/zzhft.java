// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads).
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

/** A decrypting primitive. */
public interface zzhft {
    Object a(Object parameters, Object key) throws GeneralSecurityException;
}
