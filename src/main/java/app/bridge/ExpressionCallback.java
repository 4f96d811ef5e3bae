/*
 * Adapts a script function to TouchListener. On each touch, WebBridge.mergeArgs combines the
 * stored arguments with this callback, the wrapper, the view and the event. The function is then
 * evaluated in the stored environment against callbackTarget.
 */
package app.bridge;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Runs a script function on a touch of a view; a truthy result consumes the touch. */
public final class ExpressionCallback implements TouchListener {
    public final WebBridge owner;
    public final ExpressionNode dispatcher;
    public final Environment context;
    public final AdMessageRouter callbackTarget;
    public final List arguments;

    public ExpressionCallback(WebBridge owner, ExpressionNode dispatcher, Environment context, AdMessageRouter callbackTarget, List arguments) {
        this.owner = owner;
        this.dispatcher = dispatcher;
        this.context = context;
        this.callbackTarget = callbackTarget;
        this.arguments = arguments;
    }

    @Override
    public final boolean onTouch(TouchListenerWrapper touchWrapper, View view, MotionEvent event) {
        ArrayList callArgs = WebBridge.mergeArgs(this.owner, this.arguments, new Object[]{this, touchWrapper, view, event});
        // The environment's module scope (context.scope) serves as the enclosing scope, and
        // isTruthy turns the script's value into the boolean returned to the touch dispatch.
        return this.dispatcher.evaluate(this.context, this.context.scope, this.callbackTarget, callArgs).isTruthy();
    }
}
