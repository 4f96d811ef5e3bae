/*
 * Task that reschedules the release of its owner's SessionManager: it picks a delay, clears
 * everything pending on the manager's handler, then posts a single ReleaseTask after that delay.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class RetryScheduler extends ErrorReportingTask {
    public final HashedValueTask owner;
    public final int delayMs;

    public RetryScheduler(HashedValueTask hashedValueTask, int delayMs) {
        this.owner = hashedValueTask;
        this.delayMs = delayMs;
    }

    @Override
    public final void execute2() {
        final callbacks.CallbackHolder callbackHolder = owner.callback;

        final SessionManager sessionManager = (SessionManager) callbackHolder.target;
        int delay;
        // When delayMs is at or above the settings' maximum the release is immediate, e.g. delayMs
        // 5000 with a maximum of 3000 gives 0; outside debug mode the JSON value, falling back to
        // defaultDelay, applies; otherwise 100 ms is used.
        if (sessionManager.getSettings() != null && this.delayMs >= sessionManager.getSettings().getMaxDelay()) {
            delay = 0;
        } else if (sessionManager.getSettings() != null && !ManagerBase.getInstance().debugMode) {
            final SessionSettings settings = sessionManager.getSettings();
            JSONObject json;
            synchronized (settings) {
                json = (JSONObject) settings.json;
            }
            delay = json.optInt(StringFog.decrypt("", ""), settings.defaultDelay);
        } else {
            delay = 100;
        }
        // Passing null removes every pending callback and message, so earlier queued releases are
        // dropped before this one is posted.
        sessionManager.handler.removeCallbacksAndMessages(null);
        sessionManager.handler.postDelayed(new ReleaseTask(sessionManager), delay);
    }
}
