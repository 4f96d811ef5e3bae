/*
 * Delivers an initialization failure, with its error and message, to each non-null listener in the
 * set, then clears the set.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import java.util.Iterator;
import java.util.Set;

public final class InitFailureNotifier extends ErrorReportingTask {

    public final Set listeners;
    public final ISAdQualityInitError error;
    public final String message;

    public InitFailureNotifier(Set listeners, ISAdQualityInitError error, String message) {
        this.listeners = listeners;
        this.error = error;
        this.message = message;
    }

    @Override
    public final void execute2() {

        Iterator iterator = listeners.iterator();

        while (iterator.hasNext()) {

            ISAdQualityInitListener listener = (ISAdQualityInitListener) iterator.next();
            // Null entries in the set are skipped rather than called.
            if (listener != null) {
                listener.adQualitySdkInitFailed(error, message);
            }

        }

        // Cleared after the loop, not inside it, so the live iterator is not disturbed.
        listeners.clear();
    }
}
