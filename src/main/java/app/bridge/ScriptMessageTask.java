/*
 * Task that, when run, hands the target's key joined with the message's request id to the target
 * context's execute.
 */
package app.bridge;

public final class ScriptMessageTask extends ErrorReportingTask {
    public final ThreadSafeRequest target;
    public final ScriptMessage message;

    public ScriptMessageTask(ThreadSafeRequest target, ScriptMessage message) {
        this.target = target;
        this.message = message;
    }

    @Override
    public final void execute2() {
        // The key and id are joined with no separator, so key "k1" and id "abc" give "k1abc".
        target.context.execute(target.key + message.requestId);
    }
}
