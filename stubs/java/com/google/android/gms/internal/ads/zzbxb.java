// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads).
package com.google.android.gms.internal.ads;

import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.util.zzba;

/** The client side of an ads service request: the answer goes through one of these. */
public interface zzbxb {
    /** Answers with the response file and the request it belongs to. */
    void J3(ParcelFileDescriptor response, zzbxj request) throws RemoteException;

    /** Answers with the response file. */
    void H4(ParcelFileDescriptor response) throws RemoteException;

    /** Answers with an error. */
    void F3(zzba error) throws RemoteException;
}
