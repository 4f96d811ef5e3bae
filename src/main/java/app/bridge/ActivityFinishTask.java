/*
 * Runs the finishing check for one activity as an error-reporting task. If the controller treats
 * the activity as its target, the task queues a component probe. When the handler is also
 * registered, not paused, and the activity is finishing, it calls handleFinishing and then clears
 * wasShown.
 */
package app.bridge;

import android.app.Activity;

public final class ActivityFinishTask extends ErrorReportingTask {
    public final ActivityCallbackHandler controller;
    public final Activity activity;

    public ActivityFinishTask(ActivityCallbackHandler activityCallbackHandler, Activity activity) {
        this.controller = activityCallbackHandler;
        this.activity = activity;
    }

    @Override
    public final void execute2() {
        ActivityCallbackHandler activityCallbackHandler = this.controller;
        Activity activity = this.activity;
        // The target check gates both the probe and the finish handling, so any other activity is
        // ignored completely.
        if (ActivityCallbackHandler.isTargetActivity(activityCallbackHandler, activity)) {
            TaskRunner2.enqueue(new ComponentProbeTask(this));
            if (activityCallbackHandler.isRegistered && !activityCallbackHandler.isPaused && activity.isFinishing()) {
                activityCallbackHandler.handleFinishing(activity);
                // wasShown is cleared only on this path, after handleFinishing has run.
                activityCallbackHandler.wasShown = false;
            }
        }
    }
}
