/*
 * Error-reporting task that refreshes the frame scheduler for the session of the ActivityWrapper
 * held as the adapter's target.
 */
package app.bridge;

public final class SessionRefresh extends ErrorReportingTask {
    public final ActivityLifecycleAdapter owner;

    public SessionRefresh(ActivityLifecycleAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void execute2() {
        FrameScheduler.refresh(((ActivityWrapper) this.owner.target).session);
    }
}
