package app.crash;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TaskAwait {
    // Waits up to four seconds for the task and gives its result; a failed task's exception is thrown.
    public static Object await(Task task) throws Exception {
        if (!task.isComplete()) {
            CountDownLatch latch = new CountDownLatch(1);
            task.addOnCompleteListener(Runnable::run, done -> latch.countDown());
            if (!latch.await(4L, TimeUnit.SECONDS)) {
                throw new TimeoutException();
            }
        }
        if (task.isSuccessful()) {
            return task.getResult();
        }
        Exception exception = task.getException();
        throw exception != null ? exception : new IllegalStateException();
    }
}
