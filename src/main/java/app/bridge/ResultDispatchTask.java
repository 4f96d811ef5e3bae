/*
 * Task that reads a Wrapper from the holder, takes its delegate as a RecordSink and pushes the
 * timed record into it; if the objects are of other types, the casts throw.
 */
package app.bridge;

public final class ResultDispatchTask extends ErrorReportingTask {
    public final androidx.core.graphics.d_2 holder;

    public final TimedRecord event;

    public ResultDispatchTask(
            androidx.core.graphics.d_2 holder,
            TimedRecord event) {
        this.holder = holder;
        this.event = event;
    }

    @Override
    public final void execute2() {
        app.sink.RecordSink obj = (app.sink.RecordSink) ((app.wrapper.Wrapper) holder.a).delegate;
        obj.push(event);
    }
}
