/*
 * Task that takes the frame scheduler from the activity wrapper held by its lifecycle adapter and
 * posts a HandlerPostTask for it through TaskRunner2.
 */
package app.bridge;

public final class ReloadTask extends ErrorReportingTask {
    public final ActivityLifecycleAdapter owner;

    public ReloadTask(ActivityLifecycleAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void execute2() {
        ActivityWrapper wrapper = (ActivityWrapper) owner.target;
        SdkInitTask2 frameScheduler = wrapper.scheduler;
        HandlerPostTask postTask = new HandlerPostTask(frameScheduler);
        TaskRunner2.post(postTask);
    }
}
