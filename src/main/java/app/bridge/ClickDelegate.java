/*
 * Wraps a View.OnClickListener so that each click goes first to ViewBinder.bind and then to the
 * wrapped listener.
 */
package app.bridge;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ClickDelegate extends ListenerWrapper implements View.OnClickListener {

   public static final String logTag = StringFog.decrypt("", "");
   public final ViewBinder delegate;

   public ClickDelegate(View.OnClickListener listener, ViewBinder delegate) {
      super(listener);
      this.delegate = delegate;
   }

   @Override
   public final void onClick(View view) {
      // A failure in bind is logged through BridgeBase.logFailure and swallowed, so the wrapped
      // listener still receives the click.
      try {
         this.delegate.bind(this, view);
      } catch (Throwable e) {
         String message = StringFog.decrypt("", "");
         BridgeBase.logFailure(logTag, message, e, false);
      }

      // The wrapped listener lives in the inherited value field; when it is null, only the binder
      // runs.
      View.OnClickListener listener = (View.OnClickListener) this.value;
      if (listener != null) {
         listener.onClick(view);
      }

   }
}
