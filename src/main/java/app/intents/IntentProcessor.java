package app.intents;

import android.content.Intent;

/** Handles one incoming intent. */
public interface IntentProcessor {
    void process(Intent intent);
}
