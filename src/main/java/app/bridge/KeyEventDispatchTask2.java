/*
 * Defers a call to the host's j method, passing the stored parameters, view and key-event
 * callback, and runs it as an error-reporting task. The call uses the references captured at
 * construction.
 */
package app.bridge;

import android.view.KeyEvent;
import android.view.View;

import org.json.JSONObject;

public final class KeyEventDispatchTask2 extends ErrorReportingTask {
    public final AdEventHost dispatcher;
    public final View view;
    public final JSONObject params;
    public final KeyEvent.Callback callback;

    public KeyEventDispatchTask2(AdEventHost adEventHost, JSONObject params, View view, KeyEvent.Callback callback) {
        this.dispatcher = adEventHost;
        this.params = params;
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void execute2() {
        AdEventHost adEventHost = this.dispatcher;
        View view = this.view;
        KeyEvent.Callback callback = this.callback;
        adEventHost.j(this.params, view, callback);
    }
}
