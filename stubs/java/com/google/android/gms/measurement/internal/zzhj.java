// Stand-in for Firebase measurement internals (com.google.android.gms.measurement.internal): the measurement service.
package com.google.android.gms.measurement.internal;

public class zzhj {
    public boolean enabled;
    public final Identity identity = new Identity();

    public Identity j() {
        return this.identity;
    }

    public boolean e() {
        return this.enabled;
    }

    public static final class Identity {
        public int resets;

        // Starts a new session identity.
        public void s() {
            this.resets++;
        }
    }
}
