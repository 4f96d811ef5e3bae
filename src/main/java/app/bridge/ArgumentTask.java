package app.bridge;

import java.util.ArrayList;
import java.util.List;

/**
 * Task that runs a script function with its arguments; the task itself is passed first, so the
 * function can stop or reschedule it.
 */
public final class ArgumentTask extends ErrorReportingTask {
    public final List args;
    public final ExpressionNode node;
    public final Environment environment;
    public final AdMessageRouter router;

    public ArgumentTask(List args, ExpressionNode node, Environment environment, AdMessageRouter router) {
        this.args = args;
        this.node = node;
        this.environment = environment;
        this.router = router;
    }

    @Override
    public final void execute2() {
        ArrayList list = new ArrayList(this.args);
        list.add(0, this);
        this.node.evaluate(this.environment, this.environment.parent, this.router, list);
    }
}
