// Stand-in for Google Mobile Ads (com.google.android.gms.ads).
package com.google.android.gms.ads.internal.util;

import android.os.Parcel;
import android.os.Parcelable;

/** An error answer of the ads service: message and code. */
public final class zzba implements Parcelable {
    public final String a;
    public final int b;

    public zzba(String message, int code) {
        this.a = message;
        this.b = code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
        dest.writeInt(b);
    }

    public static final Parcelable.Creator<zzba> CREATOR = new Parcelable.Creator<zzba>() {
        @Override
        public zzba createFromParcel(Parcel in) {
            return new zzba(in.readString(), in.readInt());
        }

        @Override
        public zzba[] newArray(int size) {
            return new zzba[size];
        }
    };
}
