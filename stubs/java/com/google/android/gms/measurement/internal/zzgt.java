// Stand-in for Firebase measurement internals (com.google.android.gms.measurement.internal): a component with a log.
package com.google.android.gms.measurement.internal;

public class zzgt {
    public final zzfw log = new zzfw();

    public zzfw A1() {
        return this.log;
    }
}
