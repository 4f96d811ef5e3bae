// Stand-in for the Google User Messaging Platform consent SDK internals (com.google.android.gms.internal.consent_sdk): the consent form loader.
package com.google.android.gms.internal.consent_sdk;

public final class zzcc {
    public final Object[] a;

    public zzcc(Object application, Object settings, Object mainThread, Object apiHelper, Object formProvider, Object executor) {
        this.a = new Object[] {application, settings, mainThread, apiHelper, formProvider, executor};
    }
}
