/*
 * Event host that duplicates each event to two ActivityEventDispatchers. Every override first
 * calls the matching method on delegate directly on the caller's thread, and only after it returns
 * hands a task holding the same arguments to TaskRunner2.submit for trackingDelegate, a separate
 * task class for each event. The JSONObject, views, callback and activity are passed by reference,
 * so anything the delegate changes in the JSON is seen by the tracking task. A failure in the
 * delegate propagates before the tracking task is submitted, so that event is then not tracked.
 */
package app.bridge;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public final class ForwardingWebTracker extends BridgeBase implements AdEventHost<View, Activity>
{
    /**
     * Receives every event first, on the calling thread.
     */
    public final ActivityEventDispatcher delegate;
    /**
     * Receives the same events afterwards, only through tasks submitted to TaskRunner2.
     */
    public final ActivityEventDispatcher trackingDelegate;
    
    public ForwardingWebTracker(final ActivityEventDispatcher delegate, final ActivityEventDispatcher trackingDelegate) {
        super(4);
        this.delegate = delegate;
        this.trackingDelegate = trackingDelegate;
    }
    
    @Override
    public final void d(final JSONObject json, final View view, final Activity activity) {
        this.delegate.d(json, view, activity);
        TaskRunner2.submit(new ViewEventTask(this.trackingDelegate, json, view, activity));
    }
    
    @Override
    public final void i(final JSONObject json, final WebView webView, final Activity activity) {
        this.delegate.i(json, webView, activity);
        TaskRunner2.submit(new KeyEventDispatchTask3(this.trackingDelegate, json, webView, activity));
    }
    
    @Override
    public final void h(final JSONObject json, final View view, final Activity activity) {
        this.delegate.h(json, view, activity);
        TaskRunner2.submit(new ViewTapTask(this.trackingDelegate, json, view, activity));
    }
    
    @Override
    public final void j(final JSONObject json, final View view, final Activity activity) {
        this.delegate.j(json, view, activity);
        TaskRunner2.submit(new KeyEventDispatchTask2(this.trackingDelegate, json, view, activity));
    }
    
    @Override
    public final void o(final JSONObject json, final View view, final Activity activity) {
        this.delegate.o(json, view, activity);
        TaskRunner2.submit(new KeyEventTask(this.trackingDelegate, json, view, activity));
    }
    
    @Override
    public final void n(final JSONObject json, final View view, final WebViewBridge webViewBridge, final Activity activity) {
        this.delegate.n(json, view, webViewBridge, activity);
        TaskRunner2.submit(new KeyEventTask2(this.trackingDelegate, json, view, webViewBridge, activity));
    }
    
    @Override
    public final void f(final JSONObject json, final View view, final AdCallback adCallback, final Activity activity) {
        this.delegate.f(json, view, adCallback, activity);
        TaskRunner2.submit(new KeyEventDispatchTask(this.trackingDelegate, json, view, adCallback, activity));
    }
    
    @Override
    public final void k(final JSONObject json, final WebView webView, final AdCallback adCallback, final Activity activity) {
        this.delegate.k(json, webView, adCallback, activity);
        TaskRunner2.submit(new WebViewEventTask(this.trackingDelegate, json, webView, adCallback, activity));
    }
}
