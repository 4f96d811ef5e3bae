package app.bridge;

import org.json.JSONObject;

/**
 * Hands an event that AdEventTask built to the session that asked for it, whose observers queue
 * and send it.
 */
public final class AdEventDispatch extends ErrorReportingTask {
    public final AdEventTask task;
    public final JSONObject payload;

    public AdEventDispatch(AdEventTask task, JSONObject payload) {
        this.task = task;
        this.payload = payload;
    }

    @Override
    public final void execute2() {
        SnapshotDataStore callback = this.task.callback;
        if (callback != null) {
            ((SessionManager) callback.handler).dispatchEvent(this.payload);
        }
    }
}
