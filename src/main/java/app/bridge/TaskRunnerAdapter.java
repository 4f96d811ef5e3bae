/*
 * Error-reporting task that, each time it runs, flushes the pending tasks of the session tracker
 * it wraps.
 */
package app.bridge;

public final class TaskRunnerAdapter extends ErrorReportingTask {
    public final SessionTracker task;

    public TaskRunnerAdapter(SessionTracker runnable) {
        this.task = runnable;
    }

    @Override
    public final void execute2() {
        this.task.flushTasks();
    }
}
