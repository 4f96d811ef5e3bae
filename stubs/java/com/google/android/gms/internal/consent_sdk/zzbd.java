// Stand-in for the Google User Messaging Platform consent SDK internals (com.google.android.gms.internal.consent_sdk): the consent information store.
package com.google.android.gms.internal.consent_sdk;

public final class zzbd {
    public final Object[] a;

    public zzbd(Object application, Object store, Object settings, Object executor, Object eventBus, Object cache) {
        this.a = new Object[] {application, store, settings, executor, eventBus, cache};
    }
}
