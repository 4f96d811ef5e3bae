/*
 * Forwards Activity-scoped ad-view events to an AdMessageRouter rather than handling any of them
 * locally. Every AdEventHost callback picks an event name and calls dispatch. dispatch builds a
 * routing key and packs the JSON payload, view, optional callback or bridge, and activity into a
 * four-item list. It then passes that list, with the sendToMain flag fixed at construction, to
 * AdMessageRouter.loadAdWithCallback.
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

public final class ActivityEventDispatcher extends BridgeBase implements AdEventHost<View, Activity> {
    public final AdMessageRouter eventSink;
    public final boolean sendToMain;

    public ActivityEventDispatcher(AdMessageRouter eventSink, boolean sendToMain) {
        super(4);
        this.eventSink = eventSink;
        this.sendToMain = sendToMain;
    }

    /**
     * Callbacks that carry no callback or bridge send null in the third slot, so the list keeps
     * four fixed positions for the receiver.
     */
    @Override public final void o(JSONObject p, View v, Activity go) { dispatch(StringFog.decrypt("", ""), p, v, null, go); }
    @Override public final void f(JSONObject p, View v, AdCallback ac, Activity go) { dispatch(StringFog.decrypt("", ""), p, v, ac, go); }
    @Override public final void n(JSONObject p, View v, WebViewBridge wb, Activity go) { dispatch(StringFog.decrypt("", ""), p, v, wb, go); }
    /**
     * The Object-typed overloads cast their last argument to Activity, so any other value throws
     * ClassCastException before anything is routed.
     */
    @Override public final void onWebViewCallbackEvent(JSONObject p, WebView wv, AdCallback ac, Object go) { dispatch(StringFog.decrypt("", ""), p, wv, ac, (Activity) go); }
    @Override public final void i(JSONObject p, WebView wv, Activity go) { dispatch(StringFog.decrypt("", ""), p, wv, null, go); }
    @Override public final void onViewBridgeEvent(JSONObject p, View v, WebViewBridge wb, Object go) { dispatch(StringFog.decrypt("", ""), p, v, wb, (Activity) go); }
    @Override public final void j(JSONObject p, View v, Activity go) { dispatch(StringFog.decrypt("", ""), p, v, null, go); }
    @Override public final void h(JSONObject p, View v, Activity go) { dispatch(StringFog.decrypt("", ""), p, v, null, go); }
    @Override public final void k(JSONObject p, WebView wv, AdCallback ac, Activity go) { dispatch(StringFog.decrypt("", ""), p, wv, ac, go); }
    @Override public final void onViewCallbackEvent(JSONObject p, View v, AdCallback ac, Object go) { dispatch(StringFog.decrypt("", ""), p, v, ac, (Activity) go); }
    @Override public final void d(JSONObject p, View v, Activity go) { dispatch(StringFog.decrypt("", ""), p, v, null, go); }

    public final void dispatch(String event, JSONObject p, View v, Object param3, Activity go) {
        String threadId = MessageFormatter.concat("", "", event);
        // Arrays.asList gives a fixed-size list that accepts nulls, so a missing third argument
        // keeps its position.
        List<Object> args = Arrays.asList(p, v, param3, go);
        // Every event from this class passes the constant false here, together with the sendToMain
        // value from the constructor.
        AdMessageRouter.loadAdWithCallback(eventSink, threadId, sendToMain, false, args);
    }
}
