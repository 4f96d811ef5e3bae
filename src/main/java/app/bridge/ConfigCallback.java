/*
 * Sends each WebView event of a view to two dispatchers. The primary one handles the event at once
 * on the calling thread, and the secondary one receives it later through a task passed to
 * TaskRunner2.dispatch. All eight methods follow this order, so the secondary task is only queued
 * after the primary call returns.
 */
package app.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

// Forwards every event of a view's WebViews to the primary dispatcher directly and to the secondary one through the task runner.
public final class ConfigCallback extends BridgeBase implements AdEventHost<WebView, View> {
   public final WebViewEventDispatcher secondary;
   public final WebViewEventDispatcher primary;

   /**
    * Arguments come in primary-then-secondary order, which is the reverse of the field
    * declarations.
    */
   public ConfigCallback(WebViewEventDispatcher primary, WebViewEventDispatcher secondary) {
      super(17);
      this.secondary = secondary;
      this.primary = primary;
   }

   @Override
   public void h(JSONObject object, WebView view, View root) {
      // If the primary dispatcher throws, the event's task for the secondary one is never
      // dispatched.
      this.primary.h(object, view, root);
      TaskRunner2.dispatch(new ViewTapTask(this.secondary, object, view, root));
   }

   @Override
   public void j(JSONObject object, WebView view, View root) {
      this.primary.j(object, view, root);
      TaskRunner2.dispatch(new KeyEventDispatchTask2(this.secondary, object, view, root));
   }

   @Override
   public void o(JSONObject object, WebView view, View root) {
      this.primary.o(object, view, root);
      TaskRunner2.dispatch(new KeyEventTask(this.secondary, object, view, root));
   }

   @Override
   public void f(JSONObject object, WebView view, AdCallback data, View root) {
      this.primary.f(object, view, data, root);
      // An event's extra argument (the AdCallback here, or the WebViewBridge in n) reaches both
      // dispatchers.
      TaskRunner2.dispatch(new KeyEventDispatchTask(this.secondary, object, view, data, root));
   }

   @Override
   public void i(JSONObject object, WebView view, View root) {
      this.primary.i(object, view, root);
      TaskRunner2.dispatch(new KeyEventDispatchTask3(this.secondary, object, view, root));
   }

   @Override
   public void d(JSONObject object, WebView view, View root) {
      this.primary.d(object, view, root);
      TaskRunner2.dispatch(new ViewEventTask(this.secondary, object, view, root));
   }

   @Override
   public void k(JSONObject object, WebView view, AdCallback data, View root) {
      this.primary.k(object, view, data, root);
      TaskRunner2.dispatch(new WebViewEventTask(this.secondary, object, view, data, root));
   }

   @Override
   public void n(JSONObject object, WebView view, WebViewBridge bridge, View root) {
      this.primary.n(object, view, bridge, root);
      TaskRunner2.dispatch(new KeyEventTask2(this.secondary, object, view, bridge, root));
   }
}
