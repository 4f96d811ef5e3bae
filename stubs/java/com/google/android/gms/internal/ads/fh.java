// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads).
package com.google.android.gms.internal.ads;

public final class fh {
    /** A provider with nothing to provide. */
    public static final zzifg a = new zzifg() {
        @Override
        public Object zzb() {
            return null;
        }
    };

    private fh() {
    }
}
