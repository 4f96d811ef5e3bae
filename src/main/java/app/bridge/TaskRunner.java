/*
 * Task that registers the holder's lifecycle adapter with the ActivityTracker singleton under the
 * tracker's lock, then posts a ConfigCallbackTask carrying this runner.
 */
package app.bridge;

public final class TaskRunner extends ErrorReportingTask {
    public final LifecycleHolder task;

    public TaskRunner(LifecycleHolder task) {
        this.task = task;
    }

    @Override
    public final void execute2() {
        final ActivityTracker tracker = ActivityTracker.getInstance();
        final ActivityLifecycleAdapter adapter = task.adapter;
        synchronized (tracker) {
            tracker.listeners.add(adapter);
        }
        TaskRunner2.post(new ConfigCallbackTask(this));
    }
}
