/*
 * Wraps a HandlerPostTask as an ErrorReportingTask whose execute2 simply calls the host's run.
 */
package app.bridge;

public final class RunnableTask2 extends ErrorReportingTask {
    public final HandlerPostTask host;

    public RunnableTask2(HandlerPostTask host) {
        this.host = host;
    }

    @Override
    public final void execute2() {
        host.run();
    }
}
