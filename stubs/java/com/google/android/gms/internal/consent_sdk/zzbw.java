// Stand-in for the Google User Messaging Platform consent SDK internals (com.google.android.gms.internal.consent_sdk): the consent information holder.
package com.google.android.gms.internal.consent_sdk;

public final class zzbw {
    public final Object a;
    public final Object b;

    public zzbw(Object settings, Object loader) {
        this.a = settings;
        this.b = loader;
    }
}
