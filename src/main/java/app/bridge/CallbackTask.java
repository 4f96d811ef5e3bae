/*
 * Runnable that passes one fixed message to a StringCallback when it runs; any failure in the
 * callback goes to ErrorReportingTask's reporting.
 */
package app.bridge;

public final class CallbackTask extends ErrorReportingTask
{
    public final StringCallback sink;
    public final String message;
    
    public CallbackTask(final StringCallback sink, final String message) {
        this.sink = sink;
        this.message = message;
    }
    
    @Override
    public final void execute2() {
        this.sink.onResult(this.message);
    }
}
