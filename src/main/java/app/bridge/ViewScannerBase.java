package app.bridge;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Base of the scanners that look for views in the app's activities: the events of the views
 * they find go on to the delegate host, until the scanner stops and clears it.
 */
public abstract class ViewScannerBase implements AdEventHost<WebView, Activity> {
    public AdEventHost delegate;

    /** The name under which the scanner reports the activity, or null. */
    public abstract String getActivityName(Object target);

    /** Sends the event of a view that was found, with the activity it is shown in when none is given. */
    public final void handleView(JSONObject data, View view, Object root) {
        AdEventHost host = this.delegate;
        if (host != null) {
            host.d(data, view, root != null ? root : ViewConstants.findActivity(view));
        }
    }

    @Override
    public void d(JSONObject data, WebView view, Activity root) {
        AdEventHost host = this.delegate;
        if (host != null) {
            host.d(data, view, root);
        }
    }

    @Override
    public void f(JSONObject data, WebView view, AdCallback callback, Activity root) {
        AdEventHost host = this.delegate;
        if (host != null) {
            host.f(data, view, callback, root);
        }
    }

    @Override
    public void h(JSONObject data, WebView view, Activity root) {
        AdEventHost host = this.delegate;
        if (host != null) {
            host.h(data, view, root);
        }
    }

    @Override
    public void i(JSONObject data, WebView webView, Activity root) {
        AdEventHost host = this.delegate;
        if (host != null) {
            host.i(data, webView, root);
        }
    }

    @Override
    public void j(JSONObject data, WebView view, Activity root) {
        AdEventHost host = this.delegate;
        if (host != null) {
            host.j(data, view, root);
        }
    }

    @Override
    public void k(JSONObject data, WebView webView, AdCallback callback, Activity root) {
        AdEventHost host = this.delegate;
        if (host != null) {
            host.k(data, webView, callback, root);
        }
    }

    @Override
    public void n(JSONObject data, WebView view, WebViewBridge bridge, Activity root) {
        AdEventHost host = this.delegate;
        if (host != null) {
            host.n(data, view, bridge, root);
        }
    }

    @Override
    public void o(JSONObject data, WebView view, Activity root) {
        AdEventHost host = this.delegate;
        if (host != null) {
            host.o(data, view, root);
        }
    }
}
