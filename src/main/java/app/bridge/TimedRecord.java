package app.bridge;

import app.payload.PayloadPair;

public final class TimedRecord {

    public final String name;
    public final PayloadPair payload;
    public final long timestamp;

    public TimedRecord(String message, int priority, String text, long timestamp) {
        this.name = message;
        this.timestamp = timestamp;
        payload = new PayloadPair(text, priority);
    }
}
