/*
 * Immutable record of a name, a timestamp and a Pair whose first element is the text and whose
 * second is the boxed priority.
 */
package app.bridge;

import android.util.Pair;

public final class TimedRecord {

    public final String name;
    public final Pair payload;
    public final long timestamp;

    public TimedRecord(String message, int priority, String text, long timestamp) {
        this.name = message;
        this.timestamp = timestamp;
        payload = new Pair(text, priority);
    }
}
