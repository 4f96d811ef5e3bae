/*
 * A task whose execute2 submits a ReportTaskRunnable wrapping this task to the Dispatcher.
 */
package app.bridge;

public final class ReportTask2 extends ErrorReportingTask {
    public final AdListener2 reporter;

    public ReportTask2(final AdListener2 reporter) {
        this.reporter = reporter;
    }

    @Override
    public void execute2() {
        Dispatcher.submit(new ReportTaskRunnable(this));
    }
}
