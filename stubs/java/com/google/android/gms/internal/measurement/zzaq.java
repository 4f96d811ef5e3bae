// Stand-in for Firebase Analytics (com.google.android.gms.internal.measurement).
package com.google.android.gms.internal.measurement;

/** A measurement value. */
public interface zzaq {
}
