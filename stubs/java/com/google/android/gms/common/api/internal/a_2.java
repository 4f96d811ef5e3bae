// Stand-in for Google Play services base (com.google.android.gms.common.api.internal): a combined client connection.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class a_2 {
    public final Lock l = new ReentrantLock();
    public ConnectionResult j;
    public boolean k;
    public Callbacks c;
    public int suspendedCause;

    public interface Callbacks {
        void onConnectionSuspended(int cause);
    }

    // Reports the connection result once it is known.
    public static void i(a_2 connection) {
        if (connection.j != null && connection.j.a != 0 && connection.c != null) {
            connection.c.onConnectionSuspended(connection.j.a);
        }
    }

    public static void h(a_2 connection, int cause) {
        connection.suspendedCause = cause;
        if (connection.c != null) {
            connection.c.onConnectionSuspended(cause);
        }
    }
}
