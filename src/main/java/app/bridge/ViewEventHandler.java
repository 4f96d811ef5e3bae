/*
 * Ties a script function to a view's clicks: each bind call builds the argument list and evaluates
 * the dispatcher node with the stored environment and router.
 */
package app.bridge;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Runs a script function when a view is clicked. */
public final class ViewEventHandler implements ViewBinder {
    public final WebBridge owner;
    public final ExpressionNode dispatcher;
    public final Environment context;
    public final AdMessageRouter callbackTarget;
    public final List arguments;

    public ViewEventHandler(WebBridge owner, ExpressionNode dispatcher, Environment context, AdMessageRouter callbackTarget, List arguments) {
        this.owner = owner;
        this.dispatcher = dispatcher;
        this.context = context;
        this.callbackTarget = callbackTarget;
        this.arguments = arguments;
    }

    @Override
    public final void bind(ClickDelegate delegate, View view) {
        // mergeArgs combines the stored arguments with this handler, the delegate and the clicked
        // view; the final order is decided there.
        ArrayList callArgs = WebBridge.mergeArgs(this.owner, this.arguments, new Object[]{this, delegate, view});
        // The environment's scope field is passed as the scope, whereas RequestTask passes the
        // environment's parent.
        this.dispatcher.evaluate(this.context, this.context.scope, this.callbackTarget, callArgs);
    }
}
