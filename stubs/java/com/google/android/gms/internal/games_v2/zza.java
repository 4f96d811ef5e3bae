// Stand-in for Google Play Games Services v2 (com.google.android.gms.internal.games_v2).
package com.google.android.gms.internal.games_v2;

import android.os.Parcel;

/** A binder proxy of a games service: f starts a request parcel, k1 sends it with its code. */
public abstract class zza {
    protected zza() {
    }

    public Parcel f() {
        return Parcel.obtain();
    }

    /** Sends the request; the parcel is recycled afterwards. */
    public void k1(Parcel data, int code) {
        try {
            data.setDataPosition(0);
            onRequest(code, data);
        } finally {
            data.recycle();
        }
    }

    protected abstract void onRequest(int code, Parcel data);
}
