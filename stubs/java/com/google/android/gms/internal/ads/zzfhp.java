// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads).
package com.google.android.gms.internal.ads;

/** Turns a failure into an ad error parcel. */
public final class zzfhp {
    private zzfhp() {
    }

    public static com.google.android.gms.ads.internal.client.zze a(Throwable e) {
        String message = e != null && e.getMessage() != null ? e.getMessage() : "Internal error.";
        return new com.google.android.gms.ads.internal.client.zze(0, message);
    }
}
