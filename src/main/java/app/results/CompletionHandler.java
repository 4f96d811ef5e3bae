/*
 * Receives the outcome of scheduling an event and logs a warning under the SessionEvents tag only
 * when an exception is passed; null means success.
 */
package app.results;

import android.util.Log;

// Told whether an event could be scheduled.
public final class CompletionHandler {
    public final int kind;

    public CompletionHandler(int kind) {
        this.kind = kind;
    }

    public void onSchedule(Exception error) {
        if (error != null) {
            Log.w("SessionEvents", "Scheduling failed", error);
        }
    }
}
