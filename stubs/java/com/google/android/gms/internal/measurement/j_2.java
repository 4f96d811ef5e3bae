// Stand-in for Firebase Analytics (com.google.android.gms.internal.measurement).
package com.google.android.gms.internal.measurement;

/** Binds a value into a scope. */
public interface j_2 {
    zzh e(zzaq value);
}
