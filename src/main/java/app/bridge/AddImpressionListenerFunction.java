/*
 * Registers the first argument as a global LevelPlay impression-data listener and returns null, as
 * the call yields no value; an argument of another type fails the cast.
 */
package app.bridge;

import com.unity3d.mediation.LevelPlay;
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;

import java.util.ArrayList;

/**
 * Wrapper around {@link LevelPlay#addImpressionDataListener(LevelPlayImpressionDataListener)}.
 */
public final class AddImpressionListenerFunction implements BridgeFunction {
  @Override
  public Object invoke(
      ArrayList args, CallContext context) {
    LevelPlay.addImpressionDataListener((LevelPlayImpressionDataListener) args.get(0));
    return null;
  }
}
