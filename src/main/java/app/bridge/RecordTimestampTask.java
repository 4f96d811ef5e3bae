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
        this.tracker.record(eventName, eventValue);
        String timestampKey = BridgeBase.makeKey(
                "",
                "",
                new StringBuilder().append(eventName));
        String key = StringConstants.KEY;
        this.tracker.record(
                timestampKey,
                Long.toString(Calendar.getInstance().getTimeInMillis()));
    }
}
