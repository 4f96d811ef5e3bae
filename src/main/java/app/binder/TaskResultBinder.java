package app.binder;

import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Binder a remote service answers through. The answer's first int is the status: 0 completes
 * the task without a result, any other value fails it.
 */
public final class TaskResultBinder extends Binder {
    public final TaskCompletionSource completion;
    public final int kind;

    public TaskResultBinder(TaskCompletionSource completion, int kind) {
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        int status = data.readInt();
        if (status == 0) {
            completion.trySetResult(null);
        } else {
            completion.trySetException(new IllegalStateException("Games service status " + status));
        }
        return true;
    }
}
