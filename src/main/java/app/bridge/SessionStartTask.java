/*
 * When run, this task posts a SendTask with a fixed message built on the tracker's options, then
 * sends a fixed command with an empty JSON payload through the SessionManager.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class SessionStartTask extends ErrorReportingTask {
    public final SessionManager tracker;

    public SessionStartTask(SessionManager tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void execute2() {
        SessionManager tracker = this.tracker;
        AdListenerForwarder options = tracker.options;
        String message = StringFog.decrypt("", "");
        // Posting hands the send to TaskRunner2 instead of running it on this thread.
        TaskRunner2.post(new SendTask(options, message));
        tracker.sendCommand(StringFog.decrypt("", ""), new JSONObject(), null, null);
    }
}
