/*
 * Task that calls run on the listener field of the held CacheInitTask, on whatever thread executes
 * this task.
 */
package app.bridge;

public final class RunnableTask extends ErrorReportingTask {
    public final CacheInitTask runnable;

    public RunnableTask(CacheInitTask cacheInitTask) {
        this.runnable = cacheInitTask;
    }

    @Override
    public final void execute2() {
        runnable.listener.run();
    }
}
