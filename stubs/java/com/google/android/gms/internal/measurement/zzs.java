// Stand-in for Firebase measurement internals (com.google.android.gms.internal.measurement): log level.
package com.google.android.gms.internal.measurement;

public enum zzs {
    zza,
    zzb,
    zzc,
    zzd,
    zze
}
