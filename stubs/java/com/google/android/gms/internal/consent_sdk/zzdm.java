// Stand-in for the Google User Messaging Platform consent SDK internals (com.google.android.gms.internal.consent_sdk): a delegating provider set once.
package com.google.android.gms.internal.consent_sdk;

public final class zzdm {
    public Object a;

    public Object zza_5() {
        if (this.a == null) {
            throw new IllegalStateException();
        }
        return this.a;
    }
}
