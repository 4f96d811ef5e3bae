// Stand-in for Google Mobile Ads internals (com.google.android.gms.ads.internal.util.client): ping outcome.
package com.google.android.gms.ads.internal.util.client;

public enum zzt {
    SUCCESS,
    FAILURE
}
