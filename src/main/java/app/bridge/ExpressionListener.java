/*
 * Adapts a script function to PlayerErrorListener. On each event, WebBridge.mergeArgs combines the
 * stored arguments with the event details, and the function is evaluated in the stored environment
 * against callbackTarget.
 */
package app.bridge;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

/** Runs a script function on a player's info or error event; a truthy result marks it handled. */
public final class ExpressionListener implements PlayerErrorListener {
    public final WebBridge owner;
    public final ExpressionNode dispatcher;
    public final Environment context;
    public final AdMessageRouter callbackTarget;
    public final List arguments;

    public ExpressionListener(WebBridge owner, ExpressionNode dispatcher, Environment context, AdMessageRouter callbackTarget, List arguments) {
        this.owner = owner;
        this.dispatcher = dispatcher;
        this.context = context;
        this.callbackTarget = callbackTarget;
        this.arguments = arguments;
    }

    @Override
    public final boolean onPlayerError(InfoListenerWrapper infoListenerWrapper, MediaPlayer mediaPlayer, int what, int extra) {
        // what and extra are boxed to Integer in the Object array, which lists this listener, the
        // wrapper, the player, what and extra in that order.
        ArrayList callArgs = WebBridge.mergeArgs(this.owner, this.arguments, new Object[]{this, infoListenerWrapper, mediaPlayer, what, extra});
        // isTruthy maps the script's value to the boolean the player callback returns.
        return this.dispatcher.evaluate(this.context, this.context.scope, this.callbackTarget, callArgs).isTruthy();
    }
}
