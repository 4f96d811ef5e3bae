package results;

import app.bridge.SessionManager;

/**
 * Hears whether stored events are waiting or a batch went out; kind 22 (the session manager
 * after the network came back) and 23 (after a batch) start the next batch when there is one.
 */
public final class ResultCallback {
    public final Object owner;
    public final int kind;

    public ResultCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public final void onResult(boolean more) {
        SessionManager manager = (SessionManager) this.owner;
        if (this.kind == 23) {
            SessionManager.clearBusy(manager);
        }
        if (more) {
            SessionManager.startIfReady(manager);
        }
    }
}
