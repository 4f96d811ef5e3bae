/*
 * Wraps a View.OnTouchListener so that a TouchListener tracker sees every touch before the
 * listener held in value handles it.
 */
package app.bridge;

import android.view.MotionEvent;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class TouchListenerWrapper extends ListenerWrapper implements View.OnTouchListener {
  public static final String LOG_TAG = StringFog.decrypt("", "");
  public final TouchListener touchTracker;

  public TouchListenerWrapper(View.OnTouchListener listener, TouchListener touchTracker) {
    super(listener);
    this.touchTracker = touchTracker;
  }

  /**
   * Errors from the tracker are logged and swallowed, so they never stop the held listener. The
   * result is that listener's return value, or false when value is null, which leaves the event
   * unconsumed.
   */
  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    try {
      this.touchTracker.onTouch(this, view, event);
    } catch (Throwable e) {
      BridgeBase.logError(LOG_TAG, StringFog.decrypt("", ""), e, false);
    }

    if (this.value != null) {
      return ((View.OnTouchListener) this.value).onTouch(view, event);
    }

    return false;
  }
}
