package messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

/** An intent being processed and the task that finishes with it. */
public final class IntentTask {
    public final Intent intent;
    public final TaskCompletionSource completion = new TaskCompletionSource();

    public IntentTask(Intent intent) {
        this.intent = intent;
    }
}
