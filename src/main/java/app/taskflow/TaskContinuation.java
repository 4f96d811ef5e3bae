/*
 * Copies the outcome of a finished task onto a TaskCompletionSource: a success gives its result, a
 * cancellation gives a CancellationException, and a failure gives the task's exception.
 */
package app.taskflow;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Passes a finished task's outcome on to a completion source. */
public final class TaskContinuation implements Continuation {
    public final TaskCompletionSource completion;
    public final int kind;

    public TaskContinuation(TaskCompletionSource completion, int kind) {
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        if (task.isSuccessful()) {
            // setResult and setException throw if the source has already completed; the
            // cancellation path uses trySetException, which does not throw.
            completion.setResult(task.getResult());
        } else if (task.isCanceled()) {
            completion.trySetException(new java.util.concurrent.CancellationException());
        } else {
            completion.setException(task.getException());
        }
        // The continuation's own task therefore always ends with a null result.
        return null;
    }
}
