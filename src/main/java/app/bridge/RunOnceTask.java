/*
 * Task that runs its wrapped task at most once for each shared AtomicBoolean.
 */
package app.bridge;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RunOnceTask
extends ErrorReportingTask {
    public final AtomicBoolean ran;
    public final ErrorReportingTask task;

    public RunOnceTask(AtomicBoolean atomicBoolean, ErrorReportingTask task) {
        this.ran = atomicBoolean;
        this.task = task;
    }

    @Override
    public final void execute2() {
        // compareAndSet lets only the first caller flip the flag from false to true, so when
        // several RunOnceTask objects share one flag on different threads, just one wrapped task
        // runs.
        if (this.ran.compareAndSet(false, true)) {
            this.task.run();
        }
    }
}
