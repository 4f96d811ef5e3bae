package app.bridge;

public final class ActivityResumeTask extends ErrorReportingTask {
    public final ActivityResumeEvent event;

    public ActivityResumeTask(ActivityResumeEvent activityResumeEvent) {
        this.event = activityResumeEvent;
    }

    @Override
    public final void runTask() {
        this.event.lifecycle.callbacks.onActivityResumed(this.event.activity);
    }
}
