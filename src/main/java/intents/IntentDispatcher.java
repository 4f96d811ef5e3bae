/*
 * Passes one intent to every handler in the static list, in the order they were added. A handler
 * that throws stops the handlers after it.
 */
package intents;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/** Hands intents to the registered handlers. */
public final class IntentDispatcher {
    /** Handles one intent. */
    public interface Handler {
        void handle(Intent intent);
    }

    public static final List<Handler> handlers = new ArrayList<>();

    private IntentDispatcher() {}

    public static void dispatch(Intent intent) {
        for (Handler handler : handlers) {
            handler.handle(intent);
        }
    }
}
