package com.torvono.FirebaseGoogleAnalytics;

import app.engine.UiTask;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.internal.measurement.zzdq;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.torvono.DeathWorm_Free.DeathWorm;

/**
 * Logs the game's analytics events to Firebase Analytics. The static entry points act on instance
 * and activity, so both must be set before the plugin is registered.
 */
public class PluginFirebaseGoogleAnalytics extends UiTask {

    public static DeathWorm activity = null;
    public static PluginFirebaseGoogleAnalytics instance = null;
    public FirebaseAnalytics analytics = null;

    @Override
    public final void execute() {
        analytics = FirebaseAnalytics.getInstance(activity.getApplicationContext());
        Log.i("FirebaseAnalytics", "PluginFirebaseGoogleAnalytics started");
    }

    /**
     * Can be called from any thread; the event is logged on the UI thread, and dropped while there
     * is no plugin or activity. params holds alternating names and values, so {"level","3"} gives
     * level=3; a name without a value is left out. Firebase has no timed events, so timed is only
     * logged.
     */
    public static void sLogEvent(final String event, final String[] params, final boolean timed) {
        final DeathWorm game = activity;
        if (game == null || instance == null) {
            return;
        }
        game.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activity != null && instance != null) {
                    instance.logEvent(event, params, timed);
                }
            }
        });
    }

    public final void logEvent(final String event, final String[] params, final boolean timed) {
        final Bundle bundle = new Bundle();
        if (params != null) {
            for (int i = 0; i + 1 < params.length; i += 2) {
                bundle.putString(params[i], params[i + 1]);
            }
        }
        if (analytics == null) {
            analytics = FirebaseAnalytics.getInstance(activity.getApplicationContext());
        }
        Log.d("FirebaseAnalytics", "logEvent " + event + " " + bundle + (timed ? " (timed)" : ""));
        // Same measurement call as DeathWorm.onAdRevenuePaid: FirebaseAnalytics.logEvent(event, bundle)
        final zzdq measurement = analytics.a;
        measurement.e(new com.google.android.gms.internal.measurement.y_2(measurement, null, event, bundle, false));
    }
}
