/*
 * Task queued when an activity is shown; when run, it touches the handler's adapter listener only
 * if the activity passes the handler's target-class check.
 */
package app.bridge;

import android.app.Activity;

public final class ActivityResumeTask2 extends ErrorReportingTask {
    public final ActivityCallbackHandler adapter;

    public final Activity activity;

    public ActivityResumeTask2(
            ActivityCallbackHandler adapter,
            Activity activity) {
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public final void execute2() {
        if (ActivityCallbackHandler.isTargetActivity(adapter, activity)) {
            this.adapter.adapterListener.getClass();
        }
    }
}
