// Stand-in for Google Mobile Ads internals (com.google.android.gms.ads.internal.util): the offline ping scheduler.
package com.google.android.gms.ads.internal.util;

import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

public interface zzbo {
    void zzf(ObjectWrapper context) throws RemoteException;
}
