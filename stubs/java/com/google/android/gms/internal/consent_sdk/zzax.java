// Stand-in for the Google User Messaging Platform consent SDK internals (com.google.android.gms.internal.consent_sdk).
package com.google.android.gms.internal.consent_sdk;

public interface zzax {
}
