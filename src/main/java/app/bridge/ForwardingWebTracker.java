package app.bridge;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public final class ForwardingWebTracker extends BridgeBase
{
    public final ActivityEventDispatcher delegate;
    public final ActivityEventDispatcher trackingDelegate;
    
    public ForwardingWebTracker(final ActivityEventDispatcher delegate, final ActivityEventDispatcher trackingDelegate) {
        super(4);
        this.delegate = delegate;
        this.trackingDelegate = trackingDelegate;
    }
    
    @Override
    public final void handleViewEvent(final JSONObject json, final View view, final Activity activity) {
        this.delegate.handleViewEvent(json, view, activity);
        TaskRunner2.submit(new ViewEventTask(this.trackingDelegate, json, view, activity));
    }
    
    @Override
    public final void dispatchWebKeyEvent(final JSONObject json, final WebView webView, final Activity activity) {
        this.delegate.dispatchWebKeyEvent(json, webView, activity);
        TaskRunner2.submit(new KeyEventDispatchTask3(this.trackingDelegate, json, webView, activity));
    }
    
    @Override
    public final void handleViewTap(final JSONObject json, final View view, final Activity activity) {
        this.delegate.handleViewTap(json, view, activity);
        TaskRunner2.submit(new ViewTapTask(this.trackingDelegate, json, view, activity));
    }
    
    @Override
    public final void dispatchViewKeyEvent(final JSONObject json, final View view, final Activity activity) {
        this.delegate.dispatchViewKeyEvent(json, view, activity);
        TaskRunner2.submit(new KeyEventDispatchTask2(this.trackingDelegate, json, view, activity));
    }
    
    @Override
    public final void handleKeyEvent(final JSONObject json, final View view, final Activity activity) {
        this.delegate.handleKeyEvent(json, view, activity);
        TaskRunner2.submit(new KeyEventTask(this.trackingDelegate, json, view, activity));
    }
    
    @Override
    public final void handleKeyEventWithBridge(final JSONObject json, final View view, final WebViewBridge webViewBridge, final Activity activity) {
        this.delegate.handleKeyEventWithBridge(json, view, webViewBridge, activity);
        TaskRunner2.submit(new KeyEventTask2(this.trackingDelegate, json, view, webViewBridge, activity));
    }
    
    @Override
    public final void dispatchKeyEventWithCallback(final JSONObject json, final View view, final AdCallback adCallback, final Activity activity) {
        this.delegate.dispatchKeyEventWithCallback(json, view, adCallback, activity);
        TaskRunner2.submit(new KeyEventDispatchTask(this.trackingDelegate, json, view, adCallback, activity));
    }
    
    @Override
    public final void handleWebViewEvent(final JSONObject json, final WebView webView, final AdCallback adCallback, final Activity activity) {
        this.delegate.handleWebViewEvent(json, webView, adCallback, activity);
        TaskRunner2.submit(new WebViewEventTask(this.trackingDelegate, json, webView, adCallback, activity));
    }
}
