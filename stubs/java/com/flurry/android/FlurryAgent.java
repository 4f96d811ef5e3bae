// Stand-in for the Flurry Analytics SDK (com.flurry.android).
package com.flurry.android;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Takes the session start and the events; nothing is sent. Timed events are kept until ended. */
public final class FlurryAgent {
    /**
     * Builder.build only stores this key. Before it runs, logEvent keeps nothing, and a repeated
     * timed id replaces its parameters.
     */
    private static String apiKey;
    private static final HashMap<String, Map<String, String>> timedEvents = new HashMap<String, Map<String, String>>();

    private FlurryAgent() {}

    public static void logEvent(String eventId, Map<String, String> parameters, boolean timed) {
        if (apiKey != null && timed) {
            timedEvents.put(eventId, parameters);
        }
    }

    public static void endTimedEvent(String eventId, Map<String, String> parameters) {
        timedEvents.remove(eventId);
    }

    public static final class Builder {
        private boolean logEnabled;
        private int logLevel;

        public Builder withLogEnabled(boolean enabled) {
            this.logEnabled = enabled;
            return this;
        }

        public Builder withLogLevel(int level) {
            this.logLevel = level;
            return this;
        }

        public void build(Context context, String key) {
            apiKey = key;
        }
    }
}
