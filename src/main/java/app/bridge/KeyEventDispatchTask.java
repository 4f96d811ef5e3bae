/*
 * Captures JSON data, a view, a listener and a key event callback so that the host's f method can
 * be called with them when the task executes.
 */
package app.bridge;

import android.view.KeyEvent;
import android.view.View;

import org.json.JSONObject;

public final class KeyEventDispatchTask extends ErrorReportingTask {
    public final View view;
    public final AdEventHost host;
    public final AdCallback listener;
    public final JSONObject data;
    public final KeyEvent.Callback callback;

    public KeyEventDispatchTask(AdEventHost adEventHost, JSONObject jSONObject, View view, AdCallback keyEventListener, KeyEvent.Callback callback) {
        this.host = adEventHost;
        this.data = jSONObject;
        this.view = view;
        this.listener = keyEventListener;
        this.callback = callback;
    }

    @Override
    public final void execute2() {
        // Arguments go in the order data, view, listener, callback, which is not the order the
        // constructor takes them in.
        this.host.f(this.data, this.view, this.listener, this.callback);
    }
}
