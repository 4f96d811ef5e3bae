/*
 * Task that evaluates the listener state's handler expression with its environment, that
 * environment's scope, its router and the captured arguments.
 */
package app.bridge;

import java.util.ArrayList;

public final class DispatchTask2
extends ErrorReportingTask {
    public final LayoutChangeListener2 state;
    public final ArrayList args;

    public DispatchTask2(LayoutChangeListener2 state, ArrayList arrayList) {
        this.state = state;
        this.args = arrayList;
    }

    @Override
    public final void execute2() {
        LayoutChangeListener2 state = this.state;
        // These fields are read when the task runs, not when it is built, so changes made in
        // between are seen.
        ExpressionNode expressionNode = state.handler;
        Environment environment = state.environment;
        AdMessageRouter router = state.spec;
        expressionNode.evaluate(environment, environment.scope, router, this.args);
    }
}
