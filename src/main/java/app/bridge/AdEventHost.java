package app.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Takes the events of a tracked view or WebView shown in a root (an activity, or a parent view).
 * The event slots carry the event data, the view, and for some slots the ad callback or the
 * WebView bridge that saw the event. A host that does not handle a slot ignores its events.
 *
 * @param <T> the type of view the host tracks
 * @param <A> the type of root the views are shown in
 */
public interface AdEventHost<T extends View, A> {
    default void d(JSONObject data, T view, A root) {
    }

    default void f(JSONObject data, T view, AdCallback callback, A root) {
    }

    default void h(JSONObject data, T view, A root) {
    }

    default void i(JSONObject data, WebView webView, A root) {
    }

    default void j(JSONObject data, T view, A root) {
    }

    default void k(JSONObject data, WebView webView, AdCallback callback, A root) {
    }

    default void n(JSONObject data, T view, WebViewBridge bridge, A root) {
    }

    default void o(JSONObject data, T view, A root) {
    }

    /** Slot f for a caller that holds the view and the root untyped. */
    @SuppressWarnings("unchecked")
    default void onViewCallbackEvent(JSONObject data, View view, AdCallback callback, Object root) {
        f(data, (T) view, callback, (A) root);
    }

    /** Slot k for a caller that holds the root untyped. */
    @SuppressWarnings("unchecked")
    default void onWebViewCallbackEvent(JSONObject data, WebView webView, AdCallback callback, Object root) {
        k(data, webView, callback, (A) root);
    }

    /** Slot n for a caller that holds the view and the root untyped. */
    @SuppressWarnings("unchecked")
    default void onViewBridgeEvent(JSONObject data, View view, WebViewBridge bridge, Object root) {
        n(data, (T) view, bridge, (A) root);
    }
}
