// Stand-in for Google Mobile Ads internals (com.google.android.gms.internal.ads): a database transaction.
package com.google.android.gms.internal.ads;

public interface zzfjx {
    Object a_5(Object database);
}
