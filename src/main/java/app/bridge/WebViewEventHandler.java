/*
 * Turns each WebView event callback into a call to AdMessageRouter.loadAdWithCallback. Each event
 * method picks its own event-type string and forwards to dispatchMessage. dispatchMessage builds
 * the routing key from that type and packs the message, WebView, callback or bridge, and Activity
 * into a four-element list. The immediate flag set at construction goes with every dispatch, and
 * the fourth router argument is always false.
 */
package app.bridge;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

import app.text.MessageFormatter;

// 웹뷰 이벤트 핸들러 기본 구현
public final class WebViewEventHandler extends BridgeBase implements AdEventHost<WebView, Activity> {
    public final AdMessageRouter bridge;
    public final boolean immediate;

    public WebViewEventHandler(AdMessageRouter bridge, boolean bool) {
        super(17);
        this.bridge = bridge;
        this.immediate = bool;
    }

    @Override
    public final void o(JSONObject msg,
                        WebView webView, Activity activity) {
        // Events without a callback put null in the third slot, so the list always has four
        // entries in the same order.
        dispatchMessage(StringFog.decrypt("", ""), msg, webView, null, activity);
    }

    @Override
    public final void f(JSONObject msg, WebView webView,
                            AdCallback ref, Activity activity) {
        dispatchMessage(StringFog.decrypt("", ""), msg, webView, ref, activity);
    }

    @Override
    public final void d(JSONObject msg,
                          WebView webView, Activity activity) {
        dispatchMessage(StringFog.decrypt("", ""), msg, webView, null, activity);
    }

    @Override
    public final void onViewCallbackEvent(JSONObject msg,
                           View view, AdCallback callback, Object obj) {
        // These casts throw ClassCastException if the host passes a view that is not a WebView or
        // an object that is not an Activity.
        WebView webView = (WebView) view;
        Activity activity = (Activity) obj;
        dispatchMessage(StringFog.decrypt("", ""), msg, webView, callback, activity);
    }

    // 핵심 메시지 디스패칭 로직
    public final void dispatchMessage(String type, JSONObject msg,
                        WebView webView, Object callback, Activity activity) {
        // Only type changes between event methods; the other format arguments are fixed. So two
        // events get different routing keys only if their type strings differ.
        String fullKey = MessageFormatter.format("", "", type);

        // Arrays.asList returns a fixed-size list that accepts null elements. The position of each
        // element matters to whatever reads the list: message, view, callback, activity.
        List<Object> params = Arrays.asList(msg, webView, callback, activity);

        AdMessageRouter.loadAdWithCallback(bridge, fullKey, immediate, false, params);
    }

    @Override
    public final void onWebViewCallbackEvent(JSONObject msg, WebView webView,
                              AdCallback callback, Object obj) {
        // The view already arrives as a WebView here, so only the activity object needs a cast.
        Activity activity = (Activity) obj;
        dispatchMessage(StringFog.decrypt("", ""), msg, webView, callback, activity);
    }

    @Override
    public final void h(JSONObject msg,
                      WebView webView, Activity activity) {
        dispatchMessage(StringFog.decrypt("", ""), msg, webView, null, activity);
    }

    @Override
    public final void onViewBridgeEvent(JSONObject msg, View view,
                              WebViewBridge handler, Object obj) {
        WebView webView = (WebView) view;
        Activity activity = (Activity) obj;
        // The third slot is typed Object, so it can hold a WebViewBridge as well as an AdCallback.
        // The receiver must tell the two apart by type.
        dispatchMessage(StringFog.decrypt("", ""), msg, webView, handler, activity);
    }

    @Override
    public final void i(JSONObject msg, WebView webView, Activity activity) {
        dispatchMessage(StringFog.decrypt("", ""), msg, webView, null, activity);
    }

    @Override
    public final void n(JSONObject msg, WebView webView,
                             WebViewBridge handler, Activity activity) {
        // This is the same as onViewBridgeEvent but with WebView and Activity already typed, so no
        // cast is needed.
        dispatchMessage(StringFog.decrypt("", ""), msg, webView, handler, activity);
    }

    @Override
    public final void j(JSONObject msg,
                        WebView webView, Activity activity) {
        dispatchMessage(StringFog.decrypt("", ""), msg, webView, null, activity);
    }

    @Override
    public final void k(JSONObject msg, WebView webView,
                           AdCallback ref, Activity activity) {
        dispatchMessage(StringFog.decrypt("", ""), msg, webView, ref, activity);
    }
}
