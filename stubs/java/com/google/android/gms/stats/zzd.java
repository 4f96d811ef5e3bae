// Stand-in for Google Play services stats internals (com.google.android.gms.stats).
package com.google.android.gms.stats;

public interface zzd {
}
