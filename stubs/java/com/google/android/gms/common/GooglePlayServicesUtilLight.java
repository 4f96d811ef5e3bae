// Stand-in for Google Play services base (com.google.android.gms.common).
package com.google.android.gms.common;

import java.util.concurrent.atomic.AtomicBoolean;

public class GooglePlayServicesUtilLight {
    /** Set once a Play services error notification has been cancelled. */
    public static final AtomicBoolean a = new AtomicBoolean();

    GooglePlayServicesUtilLight() {
    }
}
