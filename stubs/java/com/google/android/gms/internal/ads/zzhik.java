// Stand-in for Google Mobile Ads internals (com.google.android.gms.internal.ads): a keyed MAC.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public interface zzhik {
    byte[] e(int length, byte[] data) throws GeneralSecurityException;
}
