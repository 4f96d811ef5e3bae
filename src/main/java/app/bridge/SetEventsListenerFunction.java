/*
 * Sets the second argument as the events listener on the InneractiveContentController given as the
 * first argument, then returns null because the call yields no value.
 */
package app.bridge;

import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.VideoContentListener;

import java.util.ArrayList;

/**
 * Wrapper for {@link InneractiveContentController#setEventsListener(VideoContentListener)}.
 */
public final class SetEventsListenerFunction implements BridgeFunction {

  @Override
  public Object invoke(
      ArrayList args, CallContext context) {
    InneractiveContentController controller = (InneractiveContentController) args.get(0);
    // Index 1 must hold the listener; a list with fewer than two entries throws.
    VideoContentListener listener = (VideoContentListener) args.get(1);
    controller.setEventsListener(listener);
    return null;
  }
}
