/*
 * Adapts a script function to MediaPlayerListener2. On a player event, WebBridge.mergeArgs
 * combines the stored arguments with this handler, the wrapper and the player, and the function is
 * evaluated in the stored environment against callbackTarget.
 */
package app.bridge;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

/** Runs a script function when a player is prepared. */
public final class ExpressionHandler implements MediaPlayerListener2 {
    public final WebBridge owner;
    public final ExpressionNode dispatcher;
    public final Environment context;
    public final AdMessageRouter callbackTarget;
    public final List arguments;

    public ExpressionHandler(WebBridge owner, ExpressionNode dispatcher, Environment context, AdMessageRouter callbackTarget, List arguments) {
        this.owner = owner;
        this.dispatcher = dispatcher;
        this.context = context;
        this.callbackTarget = callbackTarget;
        this.arguments = arguments;
    }

    @Override
    public final void onPlayerEvent(PreparedListenerWrapper wrapper, MediaPlayer player) {
        ArrayList callArgs = WebBridge.mergeArgs(this.owner, this.arguments, new Object[]{this, wrapper, player});
        // The result is discarded because onPlayerEvent returns nothing; only the script's side
        // effects matter.
        this.dispatcher.evaluate(this.context, this.context.scope, this.callbackTarget, callArgs);
    }
}
