/*
 * Wraps a resume event so that, when the task runs, the event's handler passes the event's
 * activity to its adapter listener's onActivityResumed.
 */
package app.bridge;

public final class ActivityResumeTask extends ErrorReportingTask {
    public final ResumeDispatchTask event;

    public ActivityResumeTask(ResumeDispatchTask activityResumeEvent) {
        this.event = activityResumeEvent;
    }

    @Override
    public final void execute2() {
        this.event.handler.adapterListener.onActivityResumed(this.event.activity);
    }
}
