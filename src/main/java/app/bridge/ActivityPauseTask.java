/*
 * Task that forwards an activity-paused event to the handler's adapter listener, but only when
 * ActivityCallbackHandler.isTargetActivity accepts the activity; the work runs in the execute2
 * hook inherited from ErrorReportingTask.
 */
package app.bridge;

import android.app.Activity;

public final class ActivityPauseTask extends ErrorReportingTask {
    public final ActivityCallbackHandler manager;
    public final Activity activity;

    public ActivityPauseTask(ActivityCallbackHandler manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void execute2() {
        ActivityCallbackHandler manager = this.manager;
        Activity activity = this.activity;
        if (ActivityCallbackHandler.isTargetActivity(manager, activity)) {
            manager.adapterListener.onActivityPaused(activity);
        }
    }
}
