/*
 * Routes WebView-scoped ad events to an AdMessageRouter, in the same way ActivityEventDispatcher
 * does for activities. Each AdEventHost callback picks an event name and calls dispatch. dispatch
 * builds a routing key and packs the JSON data, WebView, optional callback or bridge, and host
 * view into a four-item list. It then passes that list with the constructor's sendToMain flag to
 * AdMessageRouter.loadAdWithCallback, so no event is handled locally.
 */
package app.bridge;

import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

import app.text.MessageFormatter;

public final class WebViewEventDispatcher extends BridgeBase implements AdEventHost<WebView, View> {
    public final AdMessageRouter eventSink;
    public final boolean sendToMain;

    public WebViewEventDispatcher(AdMessageRouter eventSink, boolean sendToMain) {
        super(5);
        this.eventSink = eventSink;
        this.sendToMain = sendToMain;
    }

    @Override
    public final void n(JSONObject data, WebView webView, WebViewBridge bridge, View view) {
        dispatch(StringFog.decrypt("", ""), data, webView, bridge, view);
    }

    @Override
    public final void onWebViewCallbackEvent(JSONObject data, WebView webView, AdCallback callback, Object extra) {
        dispatch(StringFog.decrypt("", ""), data, webView, callback, (View) extra);
    }

    @Override
    public final void onViewCallbackEvent(JSONObject data, View view, AdCallback callback, Object extra) {
        // This overload casts the view to WebView and the extra to View, so any other types throw
        // ClassCastException before dispatch.
        dispatch(StringFog.decrypt("", ""), data, (WebView) view, callback, (View) extra);
    }

    @Override
    public final void i(JSONObject data, WebView webView, View view) {
        // Events that carry no callback or bridge put null in the third slot, keeping list
        // positions fixed for the receiver.
        dispatch(StringFog.decrypt("", ""), data, webView, null, view);
    }

    @Override
    public final void d(JSONObject data, WebView webView, View view) {
        dispatch(StringFog.decrypt("", ""), data, webView, null, view);
    }

    @Override
    public final void h(JSONObject data, WebView webView, View view) {
        dispatch(StringFog.decrypt("", ""), data, webView, null, view);
    }

    @Override
    public final void j(JSONObject data, WebView webView, View view) {
        dispatch(StringFog.decrypt("", ""), data, webView, null, view);
    }

    @Override
    public final void o(JSONObject data, WebView webView, View view) {
        dispatch(StringFog.decrypt("", ""), data, webView, null, view);
    }

    @Override
    public final void k(JSONObject data, WebView webView, AdCallback callback, View view) {
        dispatch(StringFog.decrypt("", ""), data, webView, callback, view);
    }

    @Override
    public final void f(JSONObject data, WebView webView, AdCallback callback, View view) {
        dispatch(StringFog.decrypt("", ""), data, webView, callback, view);
    }

    @Override
    public final void onViewBridgeEvent(JSONObject data, View view, WebViewBridge bridge, Object extra) {
        // Both casts here fail with ClassCastException unless the view is a WebView and the extra
        // is a View.
        dispatch(StringFog.decrypt("", ""), data, (WebView) view, bridge, (View) extra);
    }

    public final void dispatch(String event, JSONObject data, WebView webView, Object extra, View view) {
        String threadId = MessageFormatter.concat("", "", event);
        List<Object> args = Arrays.asList(data, webView, extra, view);
        // Every event from this class passes the constant false here, alongside the fixed
        // sendToMain value.
        AdMessageRouter.loadAdWithCallback(eventSink, threadId, sendToMain, false, args);
    }
}
