/*
 * Task that keeps a JSON parameter object, a view and a key event callback, and passes all three
 * to the handler's o method when it runs.
 */
package app.bridge;

import android.view.KeyEvent;
import android.view.View;

import org.json.JSONObject;

public final class KeyEventTask
extends ErrorReportingTask {
    public final View view;
    public final JSONObject params;
    public final AdEventHost handler;
    public final KeyEvent.Callback callback;

    public KeyEventTask(AdEventHost handler, JSONObject jSONObject, View view, KeyEvent.Callback callback) {
        this.handler = handler;
        this.params = jSONObject;
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void execute2() {
        View view = this.view;
        KeyEvent.Callback callback = this.callback;
        // The arguments go in the order params, view, callback, which differs from the
        // constructor's order.
        this.handler.o(this.params, view, callback);
    }
}
