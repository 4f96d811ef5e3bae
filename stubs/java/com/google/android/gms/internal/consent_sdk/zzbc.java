// Stand-in for the Google User Messaging Platform consent SDK internals (com.google.android.gms.internal.consent_sdk): consent settings.
package com.google.android.gms.internal.consent_sdk;

public class zzbc {
}
