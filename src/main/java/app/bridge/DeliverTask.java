/*
 * Task that hands its TimedRecord to the listener's onSuccess, so delivery happens on whichever
 * thread runs the task.
 */
package app.bridge;

public final class DeliverTask
extends ErrorReportingTask {
    public final AdEventListener receiver;
    public final TimedRecord payload;

    public DeliverTask(TimedRecord record, AdEventListener adEventListener) {
        this.receiver = adEventListener;
        this.payload = record;
    }

    @Override
    public final void execute2() {
        this.receiver.onSuccess(this.payload);
    }
}
