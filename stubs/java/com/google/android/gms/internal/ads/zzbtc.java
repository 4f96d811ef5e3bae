// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/** The callback of a native ad load. */
public interface zzbtc {
    void a(com.google.android.gms.ads.internal.client.zze error) throws RemoteException;

    void b(String message) throws RemoteException;

    void Q4(zzbsq mapper) throws RemoteException;
}
