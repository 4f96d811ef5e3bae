/*
 * Keeps a listener, a script node and its arguments until the task runs, then evaluates the node
 * against that listener's state.
 */
package app.bridge;

import java.util.ArrayList;

/**
 * Runs an attach-state listener's script function on the UI thread.
 */
public final class RequestTask extends ErrorReportingTask {
    public final AttachStateListener listener;
    public final ExpressionNode node;
    public final ArrayList args;

    public RequestTask(AttachStateListener listener, ExpressionNode node, ArrayList args) {
        this.listener = listener;
        this.node = node;
        this.args = args;
    }

    @Override
    public final void execute2() {
        Environment environment = this.listener.environment;
        // The listener's environment is passed with its parent as the scope and the listener's
        // router as the target; args go through unchanged.
        this.node.evaluate(environment, environment.parent, this.listener.router, this.args);
    }
}
