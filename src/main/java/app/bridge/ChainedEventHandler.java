package app.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

// Forwards every event to the primary handler directly and to the secondary one through the task runner.
public final class ChainedEventHandler extends BridgeBase {
   public final WebViewEventHandler secondary;
   public final WebViewEventHandler primary;

   public ChainedEventHandler(WebViewEventHandler primary, WebViewEventHandler secondary) {
      super(17);
      this.secondary = secondary;
      this.primary = primary;
   }

   @Override
   public void dispatchClick(JSONObject object, WebView view, Activity activity) {
      this.primary.dispatchAlt(object, view, activity);
      TaskRunner2.dispatch(new ShowEventTask(this.secondary, object, view, activity));
   }

   @Override
   public void dispatchClose(JSONObject object, WebView view, Activity activity) {
      this.primary.dispatchQuiet(object, view, activity);
      TaskRunner2.dispatch(new KeyEventDispatchTask2(this.secondary, object, view, activity));
   }

   @Override
   public void dispatchEvent(JSONObject object, WebView view, Activity activity) {
      this.primary.dispatchBasic(object, view, activity);
      TaskRunner2.dispatch(new KeyEventTask(this.secondary, object, view, activity));
   }

   @Override
   public void dispatchEventWithData(JSONObject object, WebView view, Object data, Activity activity) {
      this.primary.dispatchOnce(object, view, data, activity);
      TaskRunner2.dispatch(new KeyEventDispatchTask(this.secondary, object, view, (AdCallback) data, activity));
   }

   @Override
   public void dispatchLoad(JSONObject object, WebView view, Activity activity) {
      this.primary.dispatchWithData(object, view, activity);
      TaskRunner2.dispatch(new WebViewEventTask(this.secondary, object, view, activity));
   }

   @Override
   public void dispatchShow(JSONObject object, WebView view, Activity activity) {
      this.primary.dispatchDefault(object, view, activity);
      TaskRunner2.dispatch(new ViewEventTask(this.secondary, object, view, activity));
   }

   @Override
   public void dispatchUpdate(JSONObject object, WebView view, Object data, Activity activity) {
      this.primary.dispatchWithTarget(object, view, data, activity);
      TaskRunner2.dispatch(new KeyEventTask2(this.secondary, object, view, (AdCallback) data, activity));
   }

   @Override
   public void dispatchWithResult(JSONObject object, WebView view, WebViewBridge bridge, Activity activity) {
      this.primary.dispatchWithValue(object, view, bridge, activity);
      TaskRunner2.dispatch(new KeyEventDispatchTask3(this.secondary, object, view, bridge, activity));
   }
}
