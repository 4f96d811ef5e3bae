/*
 * When the handler targets the given activity, posts an ActivityResumeTask, clears isPaused and
 * sets isRegistered, then may dispatch an event keyed by the activity's hash. The handler's
 * wasShown and isFinishing flags decide whether the event is sent and whether it carries the
 * resumed flag. isFinishing is cleared after each run for a target activity.
 */
package app.bridge;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResumeDispatchTask extends ErrorReportingTask {
    public final ActivityCallbackHandler handler;
    public final Activity activity;

    public ResumeDispatchTask(ActivityCallbackHandler handler, Activity activity) {
        this.handler = handler;
        this.activity = activity;
    }

    @Override
    public final void execute2() {
        ActivityCallbackHandler callbackHandler = this.handler;
        Activity currentActivity = this.activity;
        // For a non-target activity nothing happens, and the handler's flags stay as they were.
        if (ActivityCallbackHandler.isTargetActivity(callbackHandler, currentActivity)) {
            TaskRunner2.postNow(new ActivityResumeTask(this));
            callbackHandler.isPaused = false;
            callbackHandler.isRegistered = true;
            // The first show is dispatched plainly, later ones are flagged as resumed.
            if ((!callbackHandler.wasShown || callbackHandler.isFinishing) && !currentActivity.isFinishing()) {
                // Key is the activity's hashCode in hex; for example, 1234 gives "4d2".
                String activityId = Integer.toHexString(currentActivity.hashCode());
                // wasShown is set before the first dispatch, so every later dispatch for this
                // handler carries the resumed flag.
                if (!callbackHandler.wasShown) {
                    callbackHandler.wasShown = true;
                    callbackHandler.dispatch(activityId, new JSONObject(), currentActivity);
                } else {
                    JSONObject details = new JSONObject();

                    try {
                        details.put(EventKeys.resumed, true);
                    } catch (JSONException e) {
                        AdLog.logErrorSimple(ActivityCallbackHandler.KEY, StringFog.decrypt("", "") + e.getLocalizedMessage());
                    }

                    callbackHandler.dispatch(activityId, details, currentActivity);
                }
            }

            // Because the flag is cleared here, a later run with wasShown true dispatches nothing
            // unless isFinishing is set true again.
            callbackHandler.isFinishing = false;
        }
    }
}
