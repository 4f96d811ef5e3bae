// Stand-in for Google Play services Drive (com.google.android.gms.drive).
package com.google.android.gms.drive;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/** The bytes of one snapshot's file. */
public final class Contents implements Parcelable {
    /**
     * Holds the bytes in memory, unlike the Drive class, which carries a file descriptor.
     */
    private byte[] data;

    public Contents(byte[] data) {
        this.data = data != null ? data.clone() : new byte[0];
    }

    public synchronized byte[] read() {
        return data.clone();
    }

    public synchronized void write(byte[] bytes) {
        data = bytes != null ? Arrays.copyOf(bytes, bytes.length) : new byte[0];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public synchronized void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(data);
    }

    public static final Parcelable.Creator<Contents> CREATOR = new Parcelable.Creator<Contents>() {
        @Override
        public Contents createFromParcel(Parcel in) {
            return new Contents(in.createByteArray());
        }

        @Override
        public Contents[] newArray(int size) {
            return new Contents[size];
        }
    };
}
