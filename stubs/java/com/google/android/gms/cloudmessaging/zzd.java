// Stand-in for Google Play services Cloud Messaging (com.google.android.gms.cloudmessaging).
package com.google.android.gms.cloudmessaging;

import android.os.IBinder;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;

/** IMessengerCompat proxy: sends messages to the remote messenger behind the binder. */
public class zzd {
    private static final String DESCRIPTOR = "com.google.android.gms.iid.IMessengerCompat";
    private final IBinder remote;

    public zzd(IBinder remote) {
        this.remote = remote;
    }

    /** Sends message, one-way. */
    public void send(Message message) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        data.writeInt(1);
        message.writeToParcel(data, 0);
        try {
            remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
