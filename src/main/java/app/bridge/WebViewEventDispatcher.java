package app.bridge;

import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

import app.format.MessageFormatter;

public final class WebViewEventDispatcher extends BridgeBase {
    public final AdMessageRouter eventSink;
    public final boolean sendToMain;

    public WebViewEventDispatcher(AdMessageRouter eventSink, boolean sendToMain) {
        super(5);
        this.eventSink = eventSink;
        this.sendToMain = sendToMain;
    }

    @Override
    public final void onWebViewBridgeReady(JSONObject data, WebView webView, WebViewBridge bridge, View view) {
        dispatch(StringFog.decrypt("", ""), data, webView, bridge, view);
    }

    @Override
    public final void onWebViewCallbackEvent(JSONObject data, WebView webView, AdCallback callback, Object extra) {
        dispatch(StringFog.decrypt("", ""), data, webView, callback, (View) extra);
    }

    @Override
    public final void onViewCallbackEvent(JSONObject data, View view, AdCallback callback, Object extra) {
        dispatch(StringFog.decrypt("", ""), data, (WebView) view, callback, (View) extra);
    }

    @Override
    public final void onWebViewFailed(JSONObject data, WebView webView, View view) {
        dispatch(StringFog.decrypt("", ""), data, webView, null, view);
    }

    @Override
    public final void onWebViewShown(JSONObject data, WebView webView, View view) {
        dispatch(StringFog.decrypt("", ""), data, webView, null, view);
    }

    @Override
    public final void onWebViewClicked(JSONObject data, WebView webView, View view) {
        dispatch(StringFog.decrypt("", ""), data, webView, null, view);
    }

    @Override
    public final void onWebViewClosed(JSONObject data, WebView webView, View view) {
        dispatch(StringFog.decrypt("", ""), data, webView, null, view);
    }

    @Override
    public final void onWebViewImpression(JSONObject data, WebView webView, View view) {
        dispatch(StringFog.decrypt("", ""), data, webView, null, view);
    }

    @Override
    public final void onWebViewLoaded(JSONObject data, WebView webView, AdCallback callback, View view) {
        dispatch(StringFog.decrypt("", ""), data, webView, callback, view);
    }

    @Override
    public final void onWebViewRendered(JSONObject data, WebView webView, AdCallback callback, View view) {
        dispatch(StringFog.decrypt("", ""), data, webView, callback, view);
    }

    @Override
    public final void onViewBridgeEvent(JSONObject data, View view, WebViewBridge bridge, Object extra) {
        dispatch(StringFog.decrypt("", ""), data, (WebView) view, bridge, (View) extra);
    }

    public final void dispatch(String event, JSONObject data, WebView webView, Object extra, View view) {
        String threadId = MessageFormatter.concat("", "", event);
        List<Object> args = Arrays.asList(data, webView, extra, view);
        AdMessageRouter.loadAdWithCallback(eventSink, threadId, sendToMain, false, args);
    }
}
