package messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

/** A request waiting for its answer; completion finishes when it is answered. */
public final class PendingRequest {
    public final TaskCompletionSource completion = new TaskCompletionSource();
}
