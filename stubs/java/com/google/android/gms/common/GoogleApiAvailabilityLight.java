// Stand-in for Google Play services base (com.google.android.gms.common).
package com.google.android.gms.common;

public class GoogleApiAvailabilityLight {
    /** The Play services version the app was built against (GOOGLE_PLAY_SERVICES_VERSION_CODE). */
    public static final int a = 12451000;

    GoogleApiAvailabilityLight() {
    }
}
