// Stand-in for the Google User Messaging Platform consent SDK internals (com.google.android.gms.internal.consent_sdk): settings over the application.
package com.google.android.gms.internal.consent_sdk;

public class zzby {
    public final Object a;

    public zzby(Object application) {
        this.a = application;
    }
}
