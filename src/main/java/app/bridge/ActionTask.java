/*
 * Wraps a BaseTask so that running this ErrorReportingTask hands it to TaskRunner2.run.
 */
package app.bridge;

public final class ActionTask extends ErrorReportingTask {
    public final BaseTask task;
    public ActionTask(BaseTask task) {
        this.task = task;
    }

    @Override
    public final void execute2() {
        TaskRunner2.run(this.task);
    }
}
