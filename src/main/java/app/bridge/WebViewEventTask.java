/*
 * Deferred call that captures a host, parameters, WebView, ad callback and key callback. When the
 * ErrorReportingTask invokes execute2, it forwards them in that order to onWebViewCallbackEvent.
 */
package app.bridge;

import android.view.KeyEvent;
import android.webkit.WebView;

import org.json.JSONObject;

public final class WebViewEventTask extends ErrorReportingTask {
    public final AdEventHost bridge;
    public final JSONObject params;
    public final WebView webView;
    public final AdCallback adCallback;
    public final KeyEvent.Callback callback;

    public WebViewEventTask(AdEventHost bridge, JSONObject params, WebView webView, AdCallback adCallback, KeyEvent.Callback callback) {
        this.bridge = bridge;
        this.params = params;
        this.webView = webView;
        this.adCallback = adCallback;
        this.callback = callback;
    }

    @Override
    public final void execute2() {
        // The KeyEvent.Callback fills the Object parameter. Dispatchers that cast it, such as the
        // ones above that expect an Activity or a View, throw if it is a different type.
        bridge.onWebViewCallbackEvent(params, webView, adCallback, callback);
    }
}
