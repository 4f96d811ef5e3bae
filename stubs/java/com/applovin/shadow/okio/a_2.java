// Stand-in for API-level helper outlines shrunk into com.applovin.shadow.okio by the app's shrinker.
package com.applovin.shadow.okio;

import android.app.NotificationChannel;
import android.view.View;

/**
 * Helpers the shrinker outlined around API 26 calls; what they did is not known from their
 * callers, so they change nothing.
 */
public final class a_2 {
    private a_2() {
    }

    public static void q() {
    }

    public static void B(NotificationChannel channel) {
    }

    public static void v(View view) {
    }
}
