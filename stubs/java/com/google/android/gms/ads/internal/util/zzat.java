// Stand-in for Google Mobile Ads (com.google.android.gms.ads).
package com.google.android.gms.ads.internal.util;

/** The ad inspector's debug dialog. */
public class zzat {
    /** Dismisses the dialog. */
    public void b() {
    }
}
