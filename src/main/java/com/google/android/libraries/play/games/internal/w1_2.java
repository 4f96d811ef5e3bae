/*
 * Extends x1_2 with a second timestamp f, an s1_2 value g and a sequence number h, and writes
 * itself to a Parcel. writeToParcel writes d, a -1 marker, the counted bytes of c.j(), then the
 * size and entries of b as nested parcelables. After those come whatever e writes, then f, g and
 * h, so a reader must consume the fields in exactly this order.
 */
package com.google.android.libraries.play.games.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.security.SecureRandom;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicLong;

public final class w1_2 extends x1_2 {
    public static final Parcelable.Creator<w1_2> CREATOR;
    public final s1_2 g;
    public final long f;
    public final long h;

    static {
        SecureRandom secureRandom = new SecureRandom();
        long longValue = secureRandom.nextLong();
        // Math.abs(Long.MIN_VALUE) is still negative, so that value is mapped to 1 to keep the
        // result non-negative.
        longValue = longValue == Long.MIN_VALUE ? 1L : Math.abs(longValue);
        new AtomicLong(longValue);
        CREATOR = new f1_2(3);
    }

    public w1_2(nb_2 tokenSet, HashSet children, q2_2 extras, long timestamp, long secondTimestamp, s1_2 origin, long sequenceNumber) {
        // timestamp goes to the superclass, and secondTimestamp is kept here as f.
        super(tokenSet, children, extras, timestamp);
        this.g = origin;
        this.f = secondTimestamp;
        this.h = sequenceNumber;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.d);
        parcel.writeInt(-1);
        byte[] bytes = ((ob_2) this.c.j()).b();
        // The byte count is written as its own int ahead of the writeByteArray call.
        parcel.writeInt(bytes.length);
        parcel.writeByteArray(bytes);
        parcel.writeInt(this.b.size());
        Iterator it = this.b.iterator();
        while (it.hasNext()) {
            // Each element of b is cast to x1_2, so an element of another type throws
            // ClassCastException.
            parcel.writeParcelable((x1_2) it.next(), 0);
        }
        e(parcel);
        parcel.writeLong(this.f);
        parcel.writeParcelable(this.g, 0);
        parcel.writeLong(this.h);
    }
}
