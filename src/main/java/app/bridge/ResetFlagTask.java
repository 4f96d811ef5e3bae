/*
 * Sets the frame scheduler's running flag back to false when the task executes.
 */
package app.bridge;

public final class ResetFlagTask extends ErrorReportingTask {
    public final FrameScheduler scheduler;

    public ResetFlagTask(FrameScheduler frameScheduler) {
        this.scheduler = frameScheduler;
    }

    @Override
    public final void execute2() {
        this.scheduler.running = false;
    }
}
