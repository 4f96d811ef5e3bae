/*
 * Sends each AdEventHost callback to two WebViewEventHandler instances in a fixed order. The
 * primary call runs on the caller's thread and must return before the secondary's task is handed
 * to TaskRunner2.dispatch, so an exception from the primary means the secondary never sees that
 * event. Each event method has its own task class, which carries the secondary handler and the
 * same JSON object, view, activity and callback or bridge.
 */
package app.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

// Forwards every event to the primary handler directly and to the secondary one through the task runner.
public final class ChainedEventHandler extends BridgeBase implements AdEventHost<WebView, Activity> {
   public final WebViewEventHandler secondary;
   public final WebViewEventHandler primary;

   /**
    * Parameters arrive as primary then secondary; swapping them at a call site changes which
    * handler runs synchronously.
    */
   public ChainedEventHandler(WebViewEventHandler primary, WebViewEventHandler secondary) {
      super(17);
      this.secondary = secondary;
      this.primary = primary;
   }

   @Override
   public void h(JSONObject object, WebView view, Activity activity) {
      this.primary.h(object, view, activity);
      // Which secondary method ViewTapTask calls, and when, is set by that task class and the
      // runner.
      TaskRunner2.dispatch(new ViewTapTask(this.secondary, object, view, activity));
   }

   @Override
   public void j(JSONObject object, WebView view, Activity activity) {
      this.primary.j(object, view, activity);
      TaskRunner2.dispatch(new KeyEventDispatchTask2(this.secondary, object, view, activity));
   }

   @Override
   public void o(JSONObject object, WebView view, Activity activity) {
      this.primary.o(object, view, activity);
      TaskRunner2.dispatch(new KeyEventTask(this.secondary, object, view, activity));
   }

   @Override
   public void f(JSONObject object, WebView view, AdCallback data, Activity activity) {
      this.primary.f(object, view, data, activity);
      // The cast to AdCallback is only a restatement of the parameter type; the same callback
      // object reaches both handlers.
      TaskRunner2.dispatch(new KeyEventDispatchTask(this.secondary, object, view, (AdCallback) data, activity));
   }

   @Override
   public void i(JSONObject object, WebView view, Activity activity) {
      this.primary.i(object, view, activity);
      TaskRunner2.dispatch(new KeyEventDispatchTask3(this.secondary, object, view, activity));
   }

   @Override
   public void d(JSONObject object, WebView view, Activity activity) {
      this.primary.d(object, view, activity);
      TaskRunner2.dispatch(new ViewEventTask(this.secondary, object, view, activity));
   }

   @Override
   public void k(JSONObject object, WebView view, AdCallback data, Activity activity) {
      this.primary.k(object, view, data, activity);
      TaskRunner2.dispatch(new WebViewEventTask(this.secondary, object, view, (AdCallback) data, activity));
   }

   @Override
   public void n(JSONObject object, WebView view, WebViewBridge bridge, Activity activity) {
      this.primary.n(object, view, bridge, activity);
      // The bridge object is shared by both handlers, so the primary's use of it happens before
      // the secondary's.
      TaskRunner2.dispatch(new KeyEventTask2(this.secondary, object, view, bridge, activity));
   }
}
