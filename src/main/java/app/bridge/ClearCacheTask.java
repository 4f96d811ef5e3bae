/*
 * Task that empties the tracker's pendingTasks collection when run.
 */
package app.bridge;

public final class ClearCacheTask extends ErrorReportingTask {
    public final SessionTracker tracker;

    public ClearCacheTask(SessionTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void execute2() {
        this.tracker.pendingTasks.clear();
    }
}
