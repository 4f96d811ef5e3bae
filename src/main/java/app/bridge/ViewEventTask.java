/*
 * Deferred call that stores a host, parameters, view and key callback. When the ErrorReportingTask
 * runs execute2, it forwards them to the host's d event.
 */
package app.bridge;

import android.view.KeyEvent;
import android.view.View;

import org.json.JSONObject;

public final class ViewEventTask extends ErrorReportingTask {
    public final AdEventHost bridge;
    public final JSONObject params;
    public final View view;
    public final KeyEvent.Callback callback;

    public ViewEventTask(AdEventHost bridge, JSONObject params, View view, KeyEvent.Callback callback) {
        this.bridge = bridge;
        this.params = params;
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void execute2() {
        // bridge uses the raw AdEventHost type, so the view and callback reach d without any
        // compile-time check against the host's type parameters.
        bridge.d(params, view, callback);
    }
}
