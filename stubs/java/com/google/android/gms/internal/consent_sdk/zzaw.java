// Stand-in for the Google User Messaging Platform SDK (com.google.android.gms.internal.consent_sdk).
package com.google.android.gms.internal.consent_sdk;

/** A consent request builder step: takes the request's debug settings. */
public interface zzaw {
    zzaw c(zzbq settings);
}
