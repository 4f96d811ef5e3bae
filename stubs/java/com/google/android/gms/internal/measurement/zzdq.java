// Stand-in for Firebase Analytics (com.google.firebase.analytics, measurement internals).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The measurement delegate behind FirebaseAnalytics: e runs a queued operation, and the logged
 * events are kept in order, readable through {@link #getLoggedEvents()}.
 */
public final class zzdq {
    /** One logged event: origin (null for the app), name and a copy of its parameters. */
    public static final class LoggedEvent {
        public final String origin;
        public final String name;
        public final Bundle params;

        LoggedEvent(String origin, String name, Bundle params) {
            this.origin = origin;
            this.name = name;
            this.params = params;
        }
    }

    private static final List<LoggedEvent> EVENTS = new ArrayList<>();

    /** The events logged so far in this process, oldest first. */
    public static List<LoggedEvent> getLoggedEvents() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }

    /** Forgets the logged events. */
    public static void clearLoggedEvents() {
        synchronized (EVENTS) {
            EVENTS.clear();
        }
    }

    public zzdq() {
    }

    /** Runs one measurement operation. */
    public void e(y_2 operation) {
        operation.run();
    }

    void logEvent(String origin, String name, Bundle params) {
        if (name == null || name.isEmpty()) {
            return;
        }
        synchronized (EVENTS) {
            EVENTS.add(new LoggedEvent(origin, name, params == null ? new Bundle() : new Bundle(params)));
        }
    }
}
