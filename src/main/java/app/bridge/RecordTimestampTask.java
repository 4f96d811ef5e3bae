/*
 * Stores an event value in the call context under the event's name, then stores the current time
 * under a second key derived from that name.
 */
package app.bridge;

import java.util.Calendar;

public final class RecordTimestampTask extends ErrorReportingTask {
    public final CallContext tracker;
    public final String eventName;
    public final String eventValue;

    public RecordTimestampTask(CallContext tracker,
                               String eventName,
                               String eventValue) {
        this.tracker = tracker;
        this.eventName = eventName;
        this.eventValue = eventValue;
    }

    @Override
    public final void execute2() {
        this.tracker.putString(eventName, eventValue);
        // BridgeBase.buildMessage derives the timestamp key from the event name, so every event
        // gets its own timestamp entry.
        String timestampKey = BridgeBase.buildMessage(
                "",
                "",
                new StringBuilder().append(eventName));
        String key = StringConstants.KEY;
        // The time is epoch milliseconds from Calendar, written as a decimal string.
        this.tracker.putString(
                timestampKey,
                Long.toString(Calendar.getInstance().getTimeInMillis()));
    }
}
