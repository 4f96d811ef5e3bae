// Stand-in for Google Play services base (com.google.android.gms.common).
package com.google.android.gms.common;

public final class ConnectionResult {
    public static final ConnectionResult e = new ConnectionResult(0);

    public final int a;

    public ConnectionResult(int statusCode) {
        this.a = statusCode;
    }
}
