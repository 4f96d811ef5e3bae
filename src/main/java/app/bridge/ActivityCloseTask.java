/*
 * Task that, for one activity, queues a SendTask to the ad listener forwarder and then sends the
 * session manager a command built from that activity.
 */
package app.bridge;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ActivityCloseTask extends ErrorReportingTask {
    public final CallbackAdapter host;
    public final Activity activity;

    public ActivityCloseTask(CallbackAdapter callbackAdapter, Activity activity) {
        this.host = callbackAdapter;
        this.activity = activity;
    }

    @Override
    public final void execute2() {
        CallbackAdapter callbackAdapter = this.host;
        // The adapter's target is cast to SessionManager, so the adapter must wrap one.
        SessionManager sessionManager = (SessionManager) callbackAdapter.target;
        AdListenerForwarder adListenerForwarder = sessionManager.options;
        String message = StringFog.decrypt("", "");
        // The forwarder message is queued on TaskRunner2 before the command below is sent.
        TaskRunner2.submit(new SendTask(adListenerForwarder, message));
        sessionManager.sendCommand(StringFog.decrypt("", ""), CallbackAdapter.describeActivity(callbackAdapter, this.activity), null, null);
    }
}
