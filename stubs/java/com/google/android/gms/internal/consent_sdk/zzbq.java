// Stand-in for the Google User Messaging Platform SDK (com.google.android.gms.internal.consent_sdk).
package com.google.android.gms.internal.consent_sdk;

public class zzbq {
}
