/*
 * Holds a JSON object, a WebView and a key-event callback so they can be handed to owner.i later,
 * on whichever executor runs this task. execute2 passes all three on unchanged.
 */
package app.bridge;

import android.view.KeyEvent;
import android.webkit.WebView;

import org.json.JSONObject;

public final class KeyEventDispatchTask3 extends ErrorReportingTask {
    public final AdEventHost owner;
    public final JSONObject json;
    public final WebView webView;
    public final KeyEvent.Callback callback;

    public KeyEventDispatchTask3(AdEventHost owner, JSONObject json, WebView webView, KeyEvent.Callback callback) {
        this.owner = owner;
        this.json = json;
        this.webView = webView;
        this.callback = callback;
    }

    @Override
    public final void execute2() {
        WebView view = this.webView;
        KeyEvent.Callback target = this.callback;
        this.owner.i(this.json, view, target);
    }
}
