// Stand-in for Google Play Games Services v2 (com.google.android.gms.internal.games_v2).
package com.google.android.gms.internal.games_v2;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcel helpers of the games service proxies. */
public final class zzc {
    /** Marker of the helpers' parcel layout. */
    public static final int a = 0;

    private zzc() {
    }

    /** Writes an optional parcelable: 0 for null, else 1 followed by the object. */
    public static void b(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }

    /** Reads what b wrote. */
    public static <T> T c(Parcel parcel, Parcelable.Creator<T> creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }
}
