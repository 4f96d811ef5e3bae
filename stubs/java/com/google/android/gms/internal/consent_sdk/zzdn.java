// Stand-in for the Google User Messaging Platform consent SDK internals (com.google.android.gms.internal.consent_sdk): a provider made once and then reused.
package com.google.android.gms.internal.consent_sdk;

public final class zzdn {
    public final Object a;

    private zzdn(Object provider) {
        this.a = provider;
    }

    public static Object a(Object provider) {
        return provider instanceof zzdn ? provider : new zzdn(provider);
    }
}
