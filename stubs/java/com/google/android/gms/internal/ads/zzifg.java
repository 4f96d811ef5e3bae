// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads).
package com.google.android.gms.internal.ads;

/** A provider of one dependency. */
public abstract class zzifg {
    protected zzifg() {
    }

    /** get() */
    public abstract Object zzb();

    /** A provider that asks p once and then hands back the same object. */
    public static zzifg a(final zzifg p) {
        return new zzifg() {
            private Object value;
            private boolean done;

            @Override
            public synchronized Object zzb() {
                if (!done) {
                    value = p.zzb();
                    done = true;
                }
                return value;
            }
        };
    }
}
