// Stand-in for the Google User Messaging Platform consent SDK internals (com.google.android.gms.internal.consent_sdk): an instance provider.
package com.google.android.gms.internal.consent_sdk;

public final class zzdp {
    public final Object a;

    public zzdp(Object instance) {
        this.a = instance;
    }
}
