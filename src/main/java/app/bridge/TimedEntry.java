/*
 * Record holding a key, a Timer and a timestamp fixed at construction, plus a mutable dirty flag
 * that starts false.
 */
package app.bridge;

import app.support.Timer;

public final class TimedEntry {
    public final String key;
    public boolean dirty;
    public final Timer value;
    public final long timestamp;

    public TimedEntry(String key, Timer value, long timestamp) {
        this.key = key;
        this.value = value;
        this.timestamp = timestamp;
    }
}
