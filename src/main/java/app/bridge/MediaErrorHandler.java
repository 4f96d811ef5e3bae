/*
 * Player error listener that hands each media error to a script expression and returns the
 * expression's result to the player as a boolean. The bound params are merged with this handler,
 * the wrapper, the player and the two error codes. The expression runs synchronously in the stored
 * environment, with that environment's parent as the second scope.
 */
package app.bridge;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

public final class MediaErrorHandler implements PlayerErrorListener {
  public final WebBridge webBridge;
  public final ExpressionNode expression;
  public final Environment environment;
  public final AdMessageRouter router;
  public final List params;

  public MediaErrorHandler(
      WebBridge webBridge,
      ExpressionNode expression,
      Environment environment,
      AdMessageRouter router,
      List params) {
    this.webBridge = webBridge;
    this.expression = expression;
    this.environment = environment;
    this.router = router;
    this.params = params;
  }

  @Override
  public final boolean onPlayerError(InfoListenerWrapper wrapper, MediaPlayer player, int what, int extra) {
    // The error codes what and extra are autoboxed to Integer in the argument array.
    Object[] args = new Object[] {this, wrapper, player, what, extra};
    ArrayList mergedParams = WebBridge.mergeArgs(webBridge, params, args);
    ExpressionNode expression = this.expression;
    Environment environment = this.environment;
    Environment globalEnv = environment.parent;
    AdMessageRouter router = this.router;
    // No exception handling here, so a failing expression propagates to whoever calls
    // onPlayerError.
    Result result = expression.evaluate(environment, globalEnv, router, mergedParams);
    return result.asBoolean();
  }
}
