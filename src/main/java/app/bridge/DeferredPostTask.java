/*
 * Task whose run only posts a PostedRunnable, built around this task, to the Dispatcher; the held
 * AdStateCheckTask stays reachable through it.
 */
package app.bridge;

public final class DeferredPostTask extends ErrorReportingTask {
    public final AdStateCheckTask holder;

    public DeferredPostTask(AdStateCheckTask adStateCheckTask) {
        this.holder = adStateCheckTask;
    }

    @Override
    public final void execute2() {
        Dispatcher.post(new PostedRunnable(this));
    }
}
