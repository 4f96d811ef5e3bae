package app.bridge;

import android.app.Activity;

public final class ActivityHideTask extends ErrorReportingTask {
    public final ActivityCallbackHandler handler;
    public final Activity activity;

    public ActivityHideTask(ActivityCallbackHandler handler, Activity activity) {
        this.handler = handler;
        this.activity = activity;
    }

    /** A target activity that goes to the background is shown again when it resumes. */
    @Override
    public final void execute2() {
        ActivityCallbackHandler handler = this.handler;
        if (ActivityCallbackHandler.isTargetActivity(handler, this.activity)) {
            handler.adapterListener.getClass();
            handler.isFinishing = true;
        }
    }
}
