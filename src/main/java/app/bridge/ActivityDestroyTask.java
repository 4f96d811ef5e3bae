/*
 * Task carrying an activity to the callback handler, which detaches it only when it is the
 * handler's target.
 */
package app.bridge;

import android.app.Activity;

public final class ActivityDestroyTask extends ErrorReportingTask {
    public final ActivityCallbackHandler handler;
    public final Activity activity;

    public ActivityDestroyTask(ActivityCallbackHandler handler, Activity activity) {
        this.handler = handler;
        this.activity = activity;
    }

    /** A destroyed target activity is no longer tracked. */
    @Override
    public final void execute2() {
        ActivityCallbackHandler handler = this.handler;
        if (ActivityCallbackHandler.isTargetActivity(handler, this.activity)) {
            // A null adapter listener throws NullPointerException here, before detach runs.
            handler.adapterListener.getClass();
            handler.detach(this.activity);
        }
    }
}
