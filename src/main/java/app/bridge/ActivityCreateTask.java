/*
 * Task carrying an activity and its saved bundle to the callback handler; only the handler's
 * target activity changes any state.
 */
package app.bridge;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCreateTask extends ErrorReportingTask {
    public final ActivityCallbackHandler handler;
    public final Activity activity;
    public final Bundle savedState;

    public ActivityCreateTask(ActivityCallbackHandler handler, Activity activity, Bundle savedState) {
        this.handler = handler;
        this.activity = activity;
        this.savedState = savedState;
    }

    /** A recreated target activity takes back whether it was shown from its saved state. */
    @Override
    public final void execute2() {
        ActivityCallbackHandler handler = this.handler;
        if (ActivityCallbackHandler.isTargetActivity(handler, this.activity)) {
            // getClass() throws NullPointerException if the adapter listener is null, so such a
            // handler fails here before wasShown changes.
            handler.adapterListener.getClass();
            // A first creation has no bundle, so wasShown keeps its value; a bundle without the
            // key gives false.
            if (this.savedState != null) {
                handler.wasShown = this.savedState.getBoolean(ActivityCallbackHandler.KEY, false);
            }
        }
    }
}
