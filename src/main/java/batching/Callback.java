package batching;

import app.bridge.PrioritizedAd;
import app.bridge.SessionManager;
import app.bridge.ThreadSafeRequest;

import java.util.ArrayList;

import org.json.JSONArray;

import results.ResultCallback;

/**
 * Follows one batch of stored events being sent: once the server took the batch, the events
 * are dropped from the store; either way the listener hears how the send went.
 */
public final class Callback {
    public final Object sessionManager;
    public final JSONArray events;
    public final ArrayList ads;
    public final ResultCallback listener;
    public final int kind;

    public Callback(Object sessionManager, JSONArray events, ArrayList ads, ResultCallback listener, int kind) {
        this.sessionManager = sessionManager;
        this.events = events;
        this.ads = ads;
        this.listener = listener;
        this.kind = kind;
    }

    /** Called once the batch was posted ({@code sent}) or could not be. */
    public final void onSent(boolean sent) {
        if (sent) {
            ThreadSafeRequest store = ((SessionManager) this.sessionManager).reporter;
            for (Object ad : this.ads) {
                store.context.execute(store.key + ((PrioritizedAd) ad).data.requestId);
            }
        }
        if (this.listener != null) {
            this.listener.onResult(sent);
        }
    }
}
