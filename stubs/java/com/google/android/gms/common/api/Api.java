// Stand-in for Google Play services base (com.google.android.gms.common).
package com.google.android.gms.common.api;

public final class Api {
    /** A connected client that remote calls run against. */
    public interface AnyClient {
    }

    private Api() {
    }
}
